/*
 * Captures one BLE frame with its direction and creation time, and renders it as a log line: local
 * time to the millisecond, TX or RX, each byte as two upper-case hex digits, then a newline.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One UART frame for the packet dump: when, which way, and its bytes in hex.
 */
public class BlePacket {
    private final byte[] data;
    private final boolean outgoing;
    private final long timestamp = System.currentTimeMillis();

    public BlePacket(byte[] data, boolean outgoing) {
        this.data = data;
        this.outgoing = outgoing;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timestamp)));
        sb.append(outgoing ? " TX" : " RX");
        for (byte b : data) {
            // %X prints a negative byte as unsigned, so -1 shows as FF.
            sb.append(String.format(Locale.US, " %02X", b));
        }
        return sb.append('\n').toString();
    }
}
