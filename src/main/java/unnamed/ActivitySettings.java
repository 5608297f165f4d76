package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import com.renvaria.sdk.ble.utils.CommandNames;
import com.renvaria.sdk.ble.utils.CommandPriorities;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A request to the watch, as BluetoothCommandFactory builds it and posts it on the event bus.
 * BluetoothCmdHandlerService takes it up and splits its packets into frames.
 */
public class ActivitySettings {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private final int id = nextId.getAndIncrement();
    private final CommandNames command;
    private final CommandPriorities priority;
    private final Header header;
    /**
     * The command code, which the watch echoes in its answer.
     */
    private byte tag;
    private List<CommandPacket> packets;
    /**
     * The GATT characteristic to read instead of writing packets (the watch's name).
     */
    private BluetoothGattCharacteristic characteristic;
    /**
     * The answer spans several frames.
     */
    private boolean responseRequired;
    /**
     * The answer comes in numbered pages, each acknowledged.
     */
    private boolean retryable;
    private boolean responseExpected = true;
    private boolean encrypted = true;
    private long delay;
    private ResponseCallback callback;

    public ActivitySettings(CommandNames command, CommandPriorities priority) {
        this(command, priority, null);
    }

    public ActivitySettings(CommandNames command, CommandPriorities priority, Header header) {
        this.command = command;
        this.priority = priority;
        this.header = header;
    }

    public ActivitySettings(CommandNames command, byte tag, CommandPriorities priority, Header header) {
        this(command, priority, header);
        this.tag = tag;
    }

    public int getId() {
        return id;
    }

    public int getRequestId() {
        return id;
    }

    public CommandNames getCommand() {
        return command;
    }

    public CommandPriorities getPriority() {
        return priority;
    }

    public Header getHeader() {
        return header;
    }

    public byte getTag() {
        return tag;
    }

    public void setPayload(List<CommandPacket> packets) {
        this.packets = packets;
    }

    public List<CommandPacket> getPackets() {
        return packets;
    }

    public void setTargetDevice(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    /**
     * A transfer of several packets, each of which the watch acknowledges before the next goes.
     */
    public boolean isBatched() {
        return packets != null && packets.size() > 1;
    }

    public void setResponseRequired(boolean responseRequired) {
        this.responseRequired = responseRequired;
    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    public boolean isSequenced() {
        return responseRequired && retryable;
    }

    public boolean isChunked() {
        return responseRequired && !retryable;
    }

    public void setAckRequired(boolean ackRequired) {
        this.responseExpected = ackRequired;
    }

    public boolean isResponseExpected() {
        return responseExpected;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public long getDelay() {
        return delay;
    }

    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    public ResponseCallback getCallback() {
        return callback;
    }

    /**
     * The request is on its way once the factory returns it; this gives its id to match the answer.
     */
    public int send() {
        return id;
    }

    public void start(ResponseCallback callback) {
        setCallback(callback);
    }

    public void sendWithCallback(ResponseCallback callback) {
        setCallback(callback);
    }
}
