package unnamed;

import java.util.List;

/**
 * One UART frame (at most 20 bytes) of a command packet, as written to the watch.
 */
public class CommandFrame {
    private final byte[] bytes;

    public CommandFrame(byte[] bytes) {
        this.bytes = bytes;
    }

    public CommandFrame(List<Byte> bytes) {
        this.bytes = new byte[bytes.size()];
        for (int i = 0; i < bytes.size(); i++) {
            this.bytes[i] = bytes.get(i);
        }
    }

    public byte[] getBytes() {
        return bytes;
    }

    public byte[] getData() {
        return bytes;
    }
}
