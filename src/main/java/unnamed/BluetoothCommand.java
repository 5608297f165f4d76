package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.SystemClock;

import com.renvaria.sdk.ble.utils.CommandNames;
import com.renvaria.sdk.ble.utils.CommandPriorities;

/**
 * One frame of a request on its way to the watch, or one GATT read, as BluetoothCmdHandlerService
 * queues it. The frame that closes a packet waits for the watch's answer, which it assembles.
 */
public class BluetoothCommand {
    private final int id;
    private final CommandNames commandType;
    private final byte commandCode;
    private final CommandPriorities priority;
    /**
     * The request this frame belongs to (commandCounter); a failure drops all its frames.
     */
    private final long groupId;
    /**
     * The packet this frame belongs to (frameCounter); its frames go out together.
     */
    private final long batchId;
    private final byte[] data;
    private final boolean batchable;
    private final boolean paged;
    private final boolean sequenced;
    private final boolean chunked;
    private final ResponseCallback callback;
    private BluetoothGattCharacteristic characteristic;
    private Header header;
    private BluetoothCommand parent;
    private boolean responseExpected = true;
    private long delay;
    private int retryCount;
    /**
     * Index of the packet within a paged transfer, and the number of packets (or pages read).
     */
    private int partIndex;
    private int partCount = 1;
    /**
     * Index of the frame within its packet.
     */
    private int index;
    private boolean awaitingResponse;
    private long timestamp = SystemClock.elapsedRealtime();

    private byte[] responseData;
    private byte frameIndex;
    private int sequence;

    /**
     * A read of a GATT characteristic.
     */
    public BluetoothCommand(int id, CommandNames commandType, CommandPriorities priority, long groupId, long batchId, BluetoothGattCharacteristic characteristic) {
        this(id, commandType, (byte) 0, priority, groupId, batchId, null, false, false, false, false, null);
        this.characteristic = characteristic;
    }

    public BluetoothCommand(int id, CommandNames commandType, byte commandCode, CommandPriorities priority, long groupId, long batchId, byte[] data,
                            boolean batchable, boolean paged, boolean sequenced, boolean chunked, ResponseCallback callback) {
        this.id = id;
        this.commandType = commandType;
        this.commandCode = commandCode;
        this.priority = priority;
        this.groupId = groupId;
        this.batchId = batchId;
        this.data = data;
        this.batchable = batchable;
        this.paged = paged;
        this.sequenced = sequenced;
        this.chunked = chunked;
        this.callback = callback;
    }

    public int getId() {
        return id;
    }

    public CommandNames getCommandType() {
        return commandType;
    }

    public byte getCommandCode() {
        return commandCode;
    }

    public CommandPriorities getPriority() {
        return priority;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getBatchId() {
        return batchId;
    }

    public byte[] getData() {
        return data;
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public ResponseCallback getCallback() {
        return callback;
    }

    public BluetoothCommand getParent() {
        return parent;
    }

    public void setParent(BluetoothCommand parent) {
        this.parent = parent;
    }

    public boolean isBatchable() {
        return batchable;
    }

    public boolean isPaged() {
        return paged;
    }

    public boolean isSequenced() {
        return sequenced;
    }

    public boolean isChunked() {
        return chunked;
    }

    public void setResponseExpected(boolean responseExpected) {
        this.responseExpected = responseExpected;
    }

    /**
     * Only the frame that closes its packet waits for the watch's answer, and only if one is due.
     */
    public boolean isSendable() {
        return responseExpected && data != null && data.length > 0 && (data[0] & 0x80) != 0;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getPartIndex() {
        return partIndex;
    }

    public void setBatchIndex(int partIndex) {
        this.partIndex = partIndex;
    }

    public int getPartCount() {
        return partCount;
    }

    public void setPartCount(int partCount) {
        this.partCount = partCount;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Set on the next packet of a paged transfer once the watch acknowledged the one before.
     */
    public void setAwaitingResponse(boolean awaitingResponse) {
        this.awaitingResponse = awaitingResponse;
    }

    /**
     * True for a packet released by the watch's acknowledgement, and for the frames that follow
     * the first one of a packet already going out.
     */
    public boolean isDeferred() {
        return awaitingResponse || index > 0;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Marks the frame as (again) on the wire: its 10 s timeout counts from now.
     */
    public void send() {
        timestamp = SystemClock.elapsedRealtime();
    }

    public void setResponse(byte[] response) {
        this.responseData = response;
    }

    public void appendData(byte[] more) {
        byte[] joined = new byte[responseData.length + more.length];
        System.arraycopy(responseData, 0, joined, 0, responseData.length);
        System.arraycopy(more, 0, joined, responseData.length, more.length);
        responseData = joined;
    }

    public byte[] getResponseData() {
        return responseData;
    }

    public byte getFrameIndex() {
        return frameIndex;
    }

    public void setFrameIndex(byte frameIndex) {
        this.frameIndex = frameIndex;
    }

    public void advance() {
        frameIndex++;
    }

    /**
     * The page expected next; the watch states the page count with its first page.
     */
    public int getSequence() {
        return sequence;
    }

    public int getLastSequence() {
        return partCount;
    }

    /**
     * A page came in whole: the acknowledgement asks for the next one.
     */
    public void prepareAck() {
        sequence++;
    }
}
