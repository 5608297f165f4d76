/*
 * Runs a command pipeline over a BLE GATT connection. Requests arrive as bus events in
 * incomingQueue. dispatchThread expands each one into per-frame BluetoothCommand objects on
 * sendQueue. timeoutThread writes or reads them one at a time, parks those awaiting replies in
 * waitingQueue, and fails any that wait more than ten seconds. Replies arrive through the two
 * characteristic-changed subscribers, which match them to waiting commands by command code and
 * sequence, reassemble multi-frame and paged responses through partialCommand, send page
 * acknowledgements, and post result Frame objects on the bus. sendQueue and waitingQueue are
 * guarded by synchronizing on the lists themselves and incomingQueue by queueLock. startConnection
 * must run first: it starts both threads, clears the queues and requests three reads, and
 * onDataReceived passes control to the parent's startConnection once all three have succeeded.
 */
package com.renvaria.sdk.ble.servers;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.annotation.Keep;

import org.greenrobot.eventbus.Subscribe;

import com.renvaria.sdk.ble.utils.CommandNames;
import com.renvaria.sdk.ble.utils.CommandPriorities;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ActivitySettings;
import unnamed.WatchDeviceInfo;
import unnamed.BluetoothCommand;
import unnamed.BluetoothCommandFactory;
import unnamed.CommandFrame;
import unnamed.CommandPacket;
import unnamed.DeviceLocator;
import unnamed.EventBusHolder;
import unnamed.Frame;
import unnamed.GenericChangedEvent;
import unnamed.Header;
import unnamed.NoOpLogger;
import unnamed.PacketParser;
import unnamed.ResponseCallback;
import unnamed.ResponseStatus;
import unnamed.StopPhoneFinderEvent;
import unnamed.WriteResult;

public class BluetoothCmdHandlerService extends BluetoothConnectionService {
    public static final String TAG = BluetoothCmdHandlerService.class.getSimpleName();

    // --------------------- CONSTANTS -----------------------
    @Keep
    private final static long HANDLER_DELAY = 10L;
    @Keep
    private static final long BLE_COMMAND_TIMEOUT = 10000L;
    @Keep
    private static final long BLE_READ_TIMEOUT = 2000L;
    @Keep
    private static final long BLE_WRITE_TIMEOUT = 2000L;
    @Keep
    private static final long BLE_DELAY_BETWEEN_CMDS = 256L;
    @Keep
    private static final long BLE_DELAY_MAX = 4L;
    @Keep
    private static final long BLE_DELAY_MIN = 1L;
    @Keep
    private static final int BLE_UART_TX_QUEUE_SIZE = 512;
    // --------------------- VARIABLES -----------------------
    private final IBinder binder = new LocalBinder();

    /**
     * These counters are static, so every instance shares them. commandCounter rises once per
     * dispatched request and once per page ack. frameCounter rises once per packet, per read and
     * per page ack, so all frames of one packet carry the same frameCounter.
     */
    private static long commandCounter = 1;
    private static long frameCounter = 1;

    /**
     * Elapsed-realtime of the last removal from waitingQueue. It starts at -1, so the first
     * dispatch is not held back by BLE_DELAY_BETWEEN_CMDS.
     */
    private long lastResponseTime = -1;

    /**
     * Last command taken from the head of sendQueue by timeoutThread, or null when a paged part
     * was held back. The idle check after each pass reads it.
     */
    private BluetoothCommand currentCommand;
    /**
     * Command whose multi-frame, sequenced or paged response is still being assembled across UART
     * notifications. It is reset to null whenever a frame does not fit the assembly.
     */
    private BluetoothCommand partialCommand;

    /**
     * Number of the three startup reads still awaiting a success frame. Zero switches the startup
     * tracking in onDataReceived off.
     */
    private int pendingReads = 0;

    /**
     * Set when the service is destroyed, so the worker threads leave their loops.
     */
    private volatile boolean destroyed = false;

    /**
     * Commands ready to go out, in order. Page acks are pushed to the front.
     */
    private LinkedList<BluetoothCommand> sendQueue = new LinkedList<>();
    /**
     * Commands already sent that still await a reply or expiry. Each one keeps its send timestamp
     * for the timeout check.
     */
    private LinkedList<BluetoothCommand> waitingQueue = new LinkedList<>();
    /**
     * Raw requests from the bus, not yet expanded. queueLock guards it, and high-priority requests
     * sit at its head.
     */
    private LinkedList<ActivitySettings> incomingQueue = new LinkedList<>();
    private Lock queueLock = new ReentrantLock();

    /**
     * Sends commands, expires waiting ones, and reports idle. It loops until the service is
     * destroyed.
     */
    private Thread timeoutThread = new Thread(new Runnable() {
        @Override
        public void run() {

            // Each pass expires stale waiting commands, then sends from sendQueue, then checks for
            // idle, then sleeps.
            while (!destroyed) {
                synchronized (waitingQueue) {
                    if (waitingQueue.size() > 0) {

                        Iterator it = waitingQueue.iterator();

                        while (it.hasNext()) {
                            BluetoothCommand c = (BluetoothCommand) it.next();

                            // Expires a command once more than BLE_COMMAND_TIMEOUT has passed
                            // since its timestamp. For example, one sent at 5000 ms fails once the
                            // clock passes 15000 ms. Updating lastResponseTime also restarts the
                            // 256 ms dispatch gap.
                            if (c.getTimestamp() + BLE_COMMAND_TIMEOUT < SystemClock.elapsedRealtime()) {
                                it.remove();
                                lastResponseTime = SystemClock.elapsedRealtime();
                                // For a paged command, drops the rest of its group still in
                                // sendQueue. The first contiguous run with a matching groupId is
                                // removed, and the scan stops at the first other group after that
                                // run, so later runs of the same group stay queued.
                                if (c.isPaged()) {
                                    synchronized (sendQueue) {
                                        Iterator it1 = sendQueue.iterator();


                                        boolean first = false;
                                        while (it1.hasNext()) {
                                            BluetoothCommand queueCommand = (BluetoothCommand) it1.next();
                                            if (queueCommand.getGroupId() == c.getGroupId()) {
                                                first = true;
                                                it1.remove();
                                            } else {
                                                if (first) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The failure goes both to the command's own callback and onto the
                                // bus, carrying the command's original data.
                                Frame frame = new Frame(c.getId(), c.getHeader(), ResponseStatus.RESPONSE_STATUS_FAILURE, c.getData());
                                frame.setValid(false);
                                // marks the frame as timed out
                                frame.setMarker((byte) 3);


                                ResponseCallback callback = c.getCallback();
                                if (callback != null) {
                                    callback.onFrameReceived(frame);
                                }

                                EventBusHolder.getInstance().getBus().post(frame);
                            }
                        }

                    }
                }

                // The waiting count is read under waitingQueue's monitor before sendQueue's
                // monitor is taken, and this snapshot decides the send step.
                int waitingQueueSize;
                synchronized (waitingQueue) {
                    waitingQueueSize = waitingQueue.size();
                }

                synchronized (sendQueue) {
                    if (sendQueue.size() > 0 && sendQueue.element() != null) {

                        // A new command goes out only when nothing awaits a reply. The exception
                        // is a page ack at the head, which is sent even while its parent still
                        // waits.
                        if (waitingQueueSize == 0 || sendQueue.element().getPriority() == CommandPriorities.PRIORITY_PAGE_ACK) {


                            // Holds the sendable first-try write whose send() is called after its
                            // blocking write.
                            BluetoothCommand notSendCommand = null;
                            // Writes of one batch are chained within a single pass. The loop
                            // continues while the last command was a batchable write and the new
                            // head is batchable with the same batchId, so a batch goes out without
                            // waiting for replies between frames.
                            do {
                                currentCommand = sendQueue.element();

                                // The head is sent if it is a read, unpaged, a retry, the first
                                // part, or deferred. A later part of a paged command on its first
                                // try stays queued and ends the pass.
                                if (currentCommand.getCharacteristic() != null || !currentCommand.isPaged() ||
                                        currentCommand.getRetryCount() != 0 || currentCommand.getPartIndex() == 0 || currentCommand.isDeferred()) {

                                    currentCommand = sendQueue.remove();
                                    // Reads and sendable first-try writes are parked in
                                    // waitingQueue before they go out. Other writes, such as
                                    // retries or unsendable ones, are written without being
                                    // tracked.
                                    if ((currentCommand.getCharacteristic() == null && currentCommand.getRetryCount() == 0 && currentCommand.isSendable())) {
                                        notSendCommand = currentCommand;
                                        synchronized (waitingQueue) {
                                            waitingQueue.add(currentCommand);
                                        }

                                    } else if (currentCommand.getCharacteristic() != null) {
                                        synchronized (waitingQueue) {
                                            waitingQueue.add(currentCommand);
                                        }

                                    }
                                    // The command is posted on the bus before its read or write
                                    // starts.
                                    EventBusHolder.getInstance().getBus().post(currentCommand);
                                    if (currentCommand.getCharacteristic() != null) {
                                        readCharacteristicBlocking(currentCommand);
                                    } else {
                                        writeCommandBlocking(currentCommand);
                                    }

                                    if (notSendCommand != null) {
                                        notSendCommand.send();
                                    }
                                } else {
                                    // A null currentCommand makes the idle check below report
                                    // idle.
                                    currentCommand = null;
                                    break;
                                }
                            } while (sendQueue.size() > 0 && currentCommand.getCharacteristic() == null && currentCommand.isBatchable() && sendQueue.element().isBatchable() && currentCommand.getBatchId() == sendQueue.element().getBatchId());

                        }
                    }

                    // Reports idle when sendQueue is empty, the pass sent nothing, or the next
                    // head belongs to another batch. The check runs on every pass, so it keeps
                    // firing while the queue stays idle.
                    if (sendQueue.size() == 0 || currentCommand == null || (sendQueue.element() != null && currentCommand.getBatchId() != sendQueue.element().getBatchId())) {

                        onSendQueueIdle();

                    }
                }


                try {
                    Thread.sleep(BLE_DELAY_MIN << 2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    });
    /**
     * Turns one incoming request at a time into BluetoothCommand entries on sendQueue, looping
     * until the service is destroyed.
     */
    private Thread dispatchThread = new Thread(new Runnable() {
        @Override
        public void run() {

            // First in, First out
            while (!destroyed) {
                ActivitySettings incomingCommand = null;

                // tryLock keeps this thread from blocking while onCommandReceived holds the lock;
                // a busy lock just skips to the sleep. A request is taken only when nothing awaits
                // a reply and BLE_DELAY_BETWEEN_CMDS has passed since the last response.
                if (queueLock.tryLock()) {
                    synchronized (waitingQueue) {
                        if (waitingQueue.size() == 0 && incomingQueue.size() > 0 && lastResponseTime + BLE_DELAY_BETWEEN_CMDS < SystemClock.elapsedRealtime()) {


                            incomingCommand = incomingQueue.remove();
                        }
                    }
                    queueLock.unlock();
                }

                if (incomingCommand != null) {

                    // Expansion runs under sendQueue's monitor, so the frames of one request enter
                    // the queue as one contiguous block.
                    synchronized (sendQueue) {
                    switch (incomingCommand.getCommand()) {
                        case GET_CONNECTION_STATUS:
                            EventBusHolder.getInstance().getBus().post(WatchDeviceInfo.getInstance().getBleState());
                            break;
                        default:
                            if (incomingCommand.getCharacteristic() != null) {
                                // A read of a GATT characteristic becomes a single command with
                                // its own frameCounter.
                                BluetoothCommand coveCommand = new BluetoothCommand(incomingCommand.getId(), incomingCommand.getCommand(), incomingCommand.getPriority(), commandCounter, frameCounter, incomingCommand.getCharacteristic());

                                coveCommand.setResponseExpected(incomingCommand.isResponseExpected());
                                coveCommand.setHeader(incomingCommand.getHeader());
                                synchronized (sendQueue) {
                                    sendQueue.add(coveCommand);
                                }
                                frameCounter++;

                            } else {
                                // Each frame of each packet becomes its own command. For
                                // multi-frame packets, index is the frame within its packet,
                                // partCount is the number of packets, and batchIndex is the packet
                                // number when the request is batched. Example: two multi-frame
                                // packets of 3 and 2 frames give five commands with indexes
                                // 0,1,2,0,1, partCount 2 and frameCounter f,f,f,f+1,f+1.
                                List<CommandPacket> packetList = incomingCommand.getPackets();


                                synchronized (sendQueue) {
                                    for (int i = 0; i < packetList.size(); i++) {
                                        CommandPacket packet = packetList.get(i);

                                        List<CommandFrame> frameList = packet.getFrames();

                                        for (byte j = 0; j < frameList.size(); j++) {
                                            CommandFrame frame = frameList.get(j);

                                            BluetoothCommand coveCommand = new BluetoothCommand(incomingCommand.getId(),
                                                    incomingCommand.getCommand(), incomingCommand.getTag(),
                                                    incomingCommand.getPriority(),
                                                    commandCounter, frameCounter, frame.getData(), packet.isMultiFrame(),
                                                    incomingCommand.isBatched(), incomingCommand.isSequenced(), incomingCommand.isChunked(),
                                                    incomingCommand.getCallback());
                                            coveCommand.setResponseExpected(incomingCommand.isResponseExpected());
                                            coveCommand.setHeader(incomingCommand.getHeader());

                                            coveCommand.setDelay(incomingCommand.getDelay());
                                            if (packet.isMultiFrame()) {
                                                if (incomingCommand.isBatched()) {
                                                    coveCommand.setBatchIndex(i);
                                                }
                                                coveCommand.setIndex(j);
                                                coveCommand.setPartCount(packetList.size());
                                            }

                                            sendQueue.add(coveCommand);
                                        }
                                        frameCounter++;
                                    }
                                }
                            }
                            break;
                    }

                    // One commandCounter value covers every command expanded from this request.
                    commandCounter++;
                    }

                }
                try {
                    Thread.sleep(HANDLER_DELAY);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
    });

    /*--------------------- OVERIDDEN METHODS------------------------*/


    @Override
    public void clearQueues() {
        // Empties all three queues, each under its own guard. partialCommand, currentCommand and
        // lastResponseTime keep their values.
        synchronized (sendQueue) {
            sendQueue.clear();
        }
        synchronized (waitingQueue) {
            waitingQueue.clear();
        }
        queueLock.lock();
        incomingQueue.clear();
        queueLock.unlock();
    }

    @Override
    public void failWaitingCommands() {
        // Posts one failure frame with marker -127 per run of consecutive waiting commands that
        // share a groupId with the last reported command. The commands themselves stay in
        // waitingQueue.
        synchronized (waitingQueue) {
            BluetoothCommand prevCommand = null;
            for (BluetoothCommand command : waitingQueue) {
                if (prevCommand == null || command.getGroupId() != prevCommand.getGroupId()) {
                    Frame frame = new Frame(command.getId(), command.getHeader(), ResponseStatus.RESPONSE_STATUS_FAILURE, command.getData());
                    frame.setValid(false);
                    frame.setMarker((byte) -127);

                    ResponseCallback callback = command.getCallback();
                    if (callback != null) {
                        callback.onFrameReceived(frame);
                    }

                    EventBusHolder.getInstance().getBus().post(frame);
                    prevCommand = command;
                }
            }
        }
    }

    @Override
    public void startConnection() {
        // A worker is started only when it is not alive, since start() on a running Thread throws.
        if (!timeoutThread.isAlive()) {
            timeoutThread.start();
        }
        if (!dispatchThread.isAlive()) {
            dispatchThread.start();
        }

        // The queues are cleared before the three startup reads are requested. pendingReads is set
        // to 3 to match them, and onDataReceived counts their success frames down.
        clearQueues();
        pendingReads = 3;
        BluetoothCommandFactory.getInstance().readGenericName();
        BluetoothCommandFactory.getInstance().readWatchInfo();
        BluetoothCommandFactory.getInstance().readBattery();

    }



    private int locatorState = 0;

    /**
     * Returns at once unless locatorState is 0, and otherwise starts the locator audio if it is
     * not already playing. It is reached through the main looper from the find-phone reply.
     */
    private void startDeviceLocator(){

        if(locatorState != 0){
            return;
        }

        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);


        if (!DeviceLocator.getInstance(this).isPlaying()) {
            NoOpLogger.error(TAG, "deviceLocator: start audio");
            DeviceLocator.getInstance(this).startAudio();
        }

    }

    public class LocalBinder extends Binder {
    }

    /*--------------------- CUSTOM METHODS ---------------------------*/

    private void readCharacteristicBlocking(BluetoothCommand command) {
        // readCharacteristic returns false when the stack cannot start the read, so the read is
        // retried every BLE_DELAY_MAX (4 ms) until accepted or until BLE_READ_TIMEOUT passes.
        // onGenericCharacteristicChanged clears the waiting entry once a characteristic with the
        // same UUID is posted.
        BluetoothGattCharacteristic characteristic = command.getCharacteristic();

        long start = SystemClock.elapsedRealtime();

        if (bluetoothGatt != null && characteristic != null) {

            try {
                while(!bluetoothGatt.readCharacteristic(characteristic) && SystemClock.elapsedRealtime() <= start + BLE_READ_TIMEOUT){
                    try {
                        Thread.sleep(BLE_DELAY_MAX);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Builds a 4-byte ack: 0x80, the command code, then the sequence low byte first. When the
     * command is on its last sequence, 0xFFFF is sent instead. Example: sequence 5 gives putShort
     * bytes 00 05, so data[2] is 05 and data[3] is 00.
     */
    public void sendPageAck(BluetoothCommand command) {
        byte[] data = new byte[4];
        data[0] = (byte) 0x80;
        data[1] = command.getCommandCode();
        // prepareAck runs before the sequence is read, so the ack carries the sequence as
        // prepareAck leaves it.
        command.prepareAck();
        byte[] sequenceBytes;
        if (command.getSequence() == command.getLastSequence()) {
            sequenceBytes = ByteBuffer.allocate(2).putShort((short) 0xFFFF).array();
        } else {
            sequenceBytes = ByteBuffer.allocate(2).putShort((short)command.getSequence()).array();
        }
        data[2] = sequenceBytes[1];
        data[3] = sequenceBytes[0];
        // The ack goes to the head of sendQueue with PRIORITY_PAGE_ACK, which timeoutThread sends
        // even while commands wait. Its parent link lets writeCommandBlocking release the parent
        // from waitingQueue once the last sequence is acknowledged.
        synchronized (sendQueue) {
            BluetoothCommand c = new BluetoothCommand(-1, CommandNames.PAGE_ACK, command.getCommandCode(), CommandPriorities.PRIORITY_PAGE_ACK, commandCounter, frameCounter, data, false, false,false, false, null);
            c.setResponseExpected(false);
            c.setParent(command);
            c.setHeader(command.getHeader());
            sendQueue.addFirst(c);
            commandCounter++;
            frameCounter++;
        }

    }

    private void writeCommandBlocking(BluetoothCommand command) {
        // timeoutThread calls this while holding sendQueue's monitor, and the failure path below
        // edits sendQueue under that monitor.
        byte[] bytes = command.getData();
        BluetoothGattCharacteristic characteristic = getWriteCharacteristic();

        boolean res = false;
        long start = SystemClock.elapsedRealtime();
        long attemptCount = 0;

        if (bluetoothGatt != null && characteristic != null) {

            try {
                do {
                    // Writes only while the parent's write queue holds fewer than
                    // BLE_UART_TX_QUEUE_SIZE entries, otherwise sleeps 1 ms. The loop ends at the
                    // first accepted write or after BLE_WRITE_TIMEOUT, and attemptCount counts
                    // only real write calls, each followed by onWriteFailed when refused.
                    if (getWriteQueueSize() < BLE_UART_TX_QUEUE_SIZE) {
                        onWriteStarted();
                        characteristic.setValue(bytes);
                        res = bluetoothGatt.writeCharacteristic(characteristic);
                        attemptCount++;

                        if (!res) onWriteFailed();
                    } else {
                        try {
                            Thread.sleep(BLE_DELAY_MIN);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }


                    if (res) {
                        reportWriteResult(new WriteResult(bytes, true));
                        break;
                    }

                } while (SystemClock.elapsedRealtime() <= start + BLE_WRITE_TIMEOUT);
                // A timed-out result carries the attempt count instead of the bytes.
                if (!res) {
                    reportWriteResult(new WriteResult("TIMED OUT, Attempts: " + attemptCount));
                }
            } catch (Exception e) {
                onWriteError();
            }

        }
        // res stays false when the GATT or write characteristic is missing, the window ran out, or
        // an exception was thrown. Each case removes the first contiguous run of the command's
        // group from sendQueue and reports a failure frame with marker -127.
        if (!res) {
            Iterator it = sendQueue.iterator();

            boolean first = false;
            while (it.hasNext()) {
                BluetoothCommand queueCommand = (BluetoothCommand) it.next();
                if (queueCommand.getGroupId() == command.getGroupId()) {
                    first = true;
                    it.remove();
                } else {
                    if (first) {
                        break;
                    }
                }
            }
            Frame frame = new Frame(command.getId(), command.getHeader(), ResponseStatus.RESPONSE_STATUS_FAILURE, command.getData());
            frame.setValid(false);
            frame.setMarker((byte) -127);

            ResponseCallback callback = command.getCallback();
            if (callback != null) {
                callback.onFrameReceived(frame);
            }

            EventBusHolder.getInstance().getBus().post(frame);
            return;
        } else {
            // Progress is reported only on a first try, as partIndex over partCount-1. For
            // example, part 1 of 3 reports 0.5, and the last part reports 1.0 and also triggers
            // onComplete. A command with partCount 1 reports 1 and completes, since index 0 is its
            // last part.
            if (command.getRetryCount() == 0) {
                ResponseCallback callback = command.getCallback();
                if (callback != null) {
                    if (command.getPartCount() > 1) {
                        callback.onProgress(command.getPartIndex() / (float) (command.getPartCount() - 1));
                    } else {
                        callback.onProgress(1);
                    }
                    if (command.getPartIndex() == command.getPartCount() - 1) {
                        callback.onComplete();
                    }
                }
            }
            // An ack written for the parent's last sequence ends the paged exchange: the parent
            // leaves waitingQueue and lastResponseTime is refreshed, so dispatch resumes after the
            // gap.
            if (command.getCommandType() == CommandNames.PAGE_ACK) {
                BluetoothCommand parent = command.getParent();
                if (parent.getSequence() == parent.getLastSequence()) {
                    synchronized (waitingQueue) {
                        int index = waitingQueue.indexOf(parent);
                        if (index >= 0) {
                            waitingQueue.remove(parent);
                            lastResponseTime = SystemClock.elapsedRealtime();
                        } else {
                            NoOpLogger.error("ERR", "PARENT not found");
                        }
                    }
                }
            } else if (command.getCommandType() == CommandNames.WRITE_FIND_MY_PHONE) {
                synchronized (waitingQueue) {
                    int index = waitingQueue.indexOf(command);
                    if (index < 0) {
                        waitingQueue.remove(command);
                        lastResponseTime = SystemClock.elapsedRealtime();
                    }
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }



    /**
     * Connection-status queries are answered at once and never queued. High-priority requests go
     * to the head, so of two high-priority requests the later one is dispatched first, while the
     * others keep arrival order. It takes queueLock with a blocking lock, unlike the dispatch
     * thread's tryLock.
     */
    @Subscribe
    public void onCommandReceived(ActivitySettings incomingCommand) {
        // add the command to the queue

        switch (incomingCommand.getCommand()) {
            case GET_CONNECTION_STATUS:
                EventBusHolder.getInstance().getBus().post(WatchDeviceInfo.getInstance().getBleState());
                return;
        }

        queueLock.lock();

        try {

            if (incomingCommand.getPriority() == CommandPriorities.PRIORITY_HIGH) {
                incomingQueue.addFirst(incomingCommand);

            } else {

                incomingQueue.add(incomingCommand);

            }
        } finally {

            queueLock.unlock();
        }
    }

    /**
     * Every Frame posted on the bus passes through here while pendingReads is above zero. Each
     * success frame for battery, watch info or generic name lowers the count, and at zero the
     * parent's startConnection runs. A success frame with another header only logs the count.
     */
    @Subscribe
    public void onDataReceived(Frame frame) {
        if (pendingReads == 0) {
            return;
        }

        if (frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
            switch (frame.getHeader()) {
                case READ_BATTERY:
                    pendingReads--;
                    break;
                case READ_WATCH_INFO:
                    pendingReads--;
                    break;
                case READ_GENERIC_NAME:
                    pendingReads--;
                    break;
            }

            if (pendingReads == 0) {
                NoOpLogger.error(TAG,"Connected to: "+WatchDeviceInfo.getInstance().toString());
                super.startConnection();

            } else {
                NoOpLogger.error(TAG,"Count: "+pendingReads+":"+frame.getHeader());
            }

        } else {
            // Any non-success frame, such as a timeout or write failure, reruns the whole startup.
            // That clears every queue and resets the count to 3.
            startConnection();
        }
    }

    @Override
    public void onDestroy() {

        // Both worker loops test destroyed at the top, so each exits after its current pass and
        // sleep.
        destroyed = true;
        super.onDestroy();
    }

    /**
     * Handles characteristic values posted on the bus. One UUID is ignored outright by the check
     * below.
     */
    @Subscribe
    public void onGenericCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

        String uuid = characteristic.getUuid().toString();
        byte[] data = characteristic.getValue();
        if(characteristic.getUuid().toString().equalsIgnoreCase("f0ba2806-6cac-4c99-9089-4b0a1df45002")){
            return;
        }
        // Null or empty values are ignored entirely, including the waiting-queue cleanup. Three
        // UUIDs are parsed into name, appearance and manufacturer frames, but any UUID still
        // clears its matching read.
        if (data != null && data.length != 0) {
            if (uuid.equalsIgnoreCase("00002A00-0000-1000-8000-00805f9b34fb")) {
                Frame frame = new Frame(-1, Header.READ_GENERIC_NAME, ResponseStatus.RESPONSE_STATUS_SUCCESS, data);
                PacketParser.getInstance().parseDeviceName(frame);
                EventBusHolder.getInstance().getBus().post(frame);
            } else if (uuid.equalsIgnoreCase("00002A01-0000-1000-8000-00805f9b34fb")) {
                Frame frame = new Frame(-1, Header.READ_GENERIC_APPEARANCE, ResponseStatus.RESPONSE_STATUS_SUCCESS, data);
                PacketParser.getInstance().parseAppearance(frame);
                EventBusHolder.getInstance().getBus().post(frame);
            } else if (uuid.equalsIgnoreCase("00002A29-0000-1000-8000-00805f9b34fb")) {
                Frame frame = new Frame(-1, Header.READ_GENERIC_MANUFACTURER_NAME, ResponseStatus.RESPONSE_STATUS_SUCCESS, data);
                PacketParser.getInstance().parseManufacturerName(frame);
                EventBusHolder.getInstance().getBus().post(frame);
            }
            // Removes only the first waiting read whose characteristic UUID matches
            // case-insensitively, and refreshes lastResponseTime so the next dispatch waits the
            // gap.
            synchronized (waitingQueue) {
                Iterator it = waitingQueue.iterator();


                while (it.hasNext()) {
                    BluetoothCommand command = (BluetoothCommand) it.next();

                    if (command.getCharacteristic() != null && uuid.equalsIgnoreCase(command.getCharacteristic().getUuid().toString())) {
                        it.remove();
                        lastResponseTime = SystemClock.elapsedRealtime();
                        break;
                    }

                }
            }

            // Posted for every non-empty value, whichever UUID it came from.
            EventBusHolder.getInstance().getBus().post(new GenericChangedEvent());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        return super.onStartCommand(intent, flags, startId);
    }

    @Subscribe
    public void onStopPhoneFinderRecieved(StopPhoneFinderEvent event) {

        NoOpLogger.error(TAG,"onStopPhoneFinderRecieved: ");

        // Issues findMyPhone through the factory and stops the local locator audio.
        BluetoothCommandFactory.getInstance().findMyPhone();
        DeviceLocator.getInstance(this).stopAudio();


    }

    @Subscribe
    public void onUARTCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

        // Only values of this one characteristic are handled. The low seven bits of data[0] are
        // read as a frame index and the 0x80 bit as the last frame. On a first frame, data[1]
        // holds the command code.
        if (characteristic.getUuid().toString().equalsIgnoreCase("f0ba2801-6cac-4c99-9089-4b0a1df45002")) {
            byte[] data = characteristic.getValue();
            BluetoothCommand command = null;
            int commandId = -1;
            int expectedSequence = -1;
            int expectedLastSequence = -1;

            // Values shorter than two bytes are ignored.
            if (data != null && data.length >= 2) {
                // A value starting 0x80 0xFF reports an error for the command code in data[2], so
                // this form needs at least three bytes. Every waiting command with that code is
                // removed, only the first one found is reported, and its whole group is purged
                // from sendQueue.
                if (data[0] == (byte) 0x80 && data[1] == (byte) 0xFF) {
                    synchronized (waitingQueue) {
                        Iterator it = waitingQueue.iterator();


                        while (it.hasNext()) {
                            BluetoothCommand tempCommand = (BluetoothCommand) it.next();

                            if (tempCommand.getData() != null && tempCommand.getCommandCode() == data[2]) {
                                if (command == null) {
                                    command = tempCommand;
                                }
                                it.remove();
                                lastResponseTime = SystemClock.elapsedRealtime();
                            }

                        }
                    }
                    if (command != null) {
                        synchronized (sendQueue) {
                            Iterator it1 = sendQueue.iterator();

                            while (it1.hasNext()) {
                                BluetoothCommand queueCommand = (BluetoothCommand) it1.next();
                                // Unlike the timeout purge, this removes every entry of the group,
                                // not only the first run.
                                if (queueCommand.getGroupId() == command.getGroupId()) {
                                    it1.remove();
                                }
                            }
                        }

                        // The error frame carries the received bytes rather than the command's
                        // data, and goes to both the callback and the bus.
                        Frame frame = new Frame(command.getId(), command.getHeader(), ResponseStatus.RESPONSE_STATUS_FAILURE, data);
                        ResponseCallback callback = command.getCallback();
                        if (callback != null) {
                            callback.onFrameReceived(frame);
                        }
                        EventBusHolder.getInstance().getBus().post(frame);
                    }
                    return;

                }

                synchronized (waitingQueue) {
                    // A first frame carries the sequence in data[2..3] and the last sequence in
                    // data[4..5], low byte first. For example, bytes 03 00 05 00 give sequence 3
                    // and last 5. Both stay -1 when the value is too short.
                    if ((byte) (data[0] & (byte) (0x7F)) == 0) {
                        if (data.length >= 4) {
                            expectedSequence = ByteBuffer.wrap(new byte[] {0x00, 0x00, data[3], data[2]}).getInt();
                        }

                        if (data.length >= 6) {

                            expectedLastSequence = ByteBuffer.wrap(new byte[] {0x00, 0x00, data[5], data[4]}).getInt();
                        }

                        Iterator it = waitingQueue.iterator();


                        // Candidates share the command code. A sequenced one needs the same
                        // sequence and a positive last sequence, and sequence 0 also sets
                        // partCount to the last sequence. A paged one needs its partIndex, or
                        // 0xFFFF for its last part. For both, the last match in the queue wins,
                        // while the first plain match ends the scan.
                        while (it.hasNext()) {
                            BluetoothCommand tempCommand = (BluetoothCommand) it.next();

                            if (tempCommand.getData() != null && tempCommand.getCommandCode() == data[1]) {
                                if (tempCommand.isSequenced() && tempCommand.getSequence() == expectedSequence && expectedLastSequence > 0) {
                                    if (expectedSequence == 0) {
                                        tempCommand.setPartCount(expectedLastSequence);
                                    }
                                    command = tempCommand;

                                } else if (tempCommand.isPaged() && (tempCommand.getPartIndex() == expectedSequence || (expectedSequence == 0xFFFF && tempCommand.getPartIndex() == tempCommand.getPartCount() - 1))) {
                                    command = tempCommand;

                                } else if (!tempCommand.isPaged() && !tempCommand.isSequenced()) {
                                    command = tempCommand;
                                    break;
                                }
                            }

                        }
                    }

                    if (command != null) {
                        // Sequence 0 starts the response, and a later sequence is appended to a
                        // partialCommand of the same group; anything else drops the assembly and
                        // this frame. On the last frame an ack is sent, and while sequence+1
                        // differs from the last sequence the command is sent again and kept as
                        // partialCommand. Example: last 3, final frame of sequence 2 gives 2+1 =
                        // 3, so the response is published.
                        if (command.isSequenced()) {
                            if (command.getSequence() == expectedSequence && command.getLastSequence() == expectedLastSequence) {

                                if (command.getSequence() == 0) {
                                    command.setResponse(data);

                                } else if (partialCommand != null && partialCommand.getGroupId() == command.getGroupId()) {
                                    partialCommand.appendData(data);
                                    command.setResponse(partialCommand.getResponseData());

                                } else {
                                    partialCommand = null;
                                    return;
                                }

                                // Resetting the frame index makes the next continuation frame
                                // expected at index 1.
                                command.setFrameIndex((byte) 0);

                                if ((byte) (data[0] & (byte) (0x80)) == (byte) 0x80) {
                                    sendPageAck(command);

                                    if ((expectedSequence + 1) != expectedLastSequence) {
                                        command.send();
                                        partialCommand = command;
                                        return;

                                    } else {
                                        partialCommand = null;
                                    }

                                } else {
                                    command.send();
                                    partialCommand = command;
                                    return;
                                }

                            } else {
                                partialCommand = null;
                            }
                        } else if (command.isChunked()) {

                            // The first frame starts the response. Without the 0x80 bit the
                            // command is sent again and held as partialCommand for the following
                            // frames; with it the command leaves waitingQueue and is published.
                            command.setResponse(data);
                            command.setFrameIndex((byte) 0);
                            if ((byte) (data[0] & (byte) (0x80)) == (byte) 0x80) {
                                waitingQueue.remove(command);
                                lastResponseTime = SystemClock.elapsedRealtime();
                                partialCommand = null;
                            } else {
                                command.send();
                                partialCommand = command;
                                return;
                            }

                        } else if (command.isPaged()) {
                            // A paged reply is accepted only on a last frame. A non-last page,
                            // whether the first or the next one in the current partialCommand
                            // group, leaves waitingQueue, becomes partialCommand and marks the
                            // head of sendQueue as awaiting a response, without publishing. The
                            // last page, or a single-part command, is published, and anything else
                            // clears both command and partialCommand.
                            if ((byte) (data[0] & (byte) (0x80)) == (byte) 0x80) {
                                if (expectedSequence == 0 && command.getPartIndex() == 0 && command.getPartIndex() != command.getPartCount() - 1) {
                                    waitingQueue.remove(command);
                                    lastResponseTime = SystemClock.elapsedRealtime();
                                    command.setResponse(data);
                                    partialCommand = command;
                                    synchronized (sendQueue) {
                                        sendQueue.element().setAwaitingResponse(true);
                                    }
                                    return;

                                } else if (partialCommand != null && partialCommand.getGroupId() == command.getGroupId() && (expectedSequence == command.getPartIndex()) && command.getPartIndex() != command.getPartCount() - 1) {
                                    waitingQueue.remove(command);
                                    lastResponseTime = SystemClock.elapsedRealtime();
                                    command.setResponse(data);
                                    partialCommand = command;
                                    synchronized (sendQueue) {
                                        sendQueue.element().setAwaitingResponse(true);
                                    }
                                    return;

                                } else if (command.getPartCount() == 1 || (partialCommand != null && partialCommand.getGroupId() == command.getGroupId() && command.getPartIndex() == command.getPartCount() - 1)) {
                                    command.setResponse(data);
                                    waitingQueue.remove(command);
                                    lastResponseTime = SystemClock.elapsedRealtime();
                                    partialCommand = null;

                                } else {
                                    partialCommand = null;
                                    command = null;
                                }
                            } else {
                                partialCommand = null;
                                command = null;
                            }
                        } else {

                            // The frame is the whole response, so the command leaves waitingQueue
                            // and is published, whether batchable or not.
                            if (command.isBatchable()) {
                                command.setResponse(data);

                                waitingQueue.remove(command);
                                lastResponseTime = SystemClock.elapsedRealtime();

                                partialCommand = null;

                            } else {
                                command.setResponse(data);
                                waitingQueue.remove(command);
                                lastResponseTime = SystemClock.elapsedRealtime();
                                partialCommand = null;
                            }
                        }

                    } else {
                        // A frame that matched no waiting command continues partialCommand. Its
                        // index bits must equal the stored frame index plus one, compared as
                        // bytes, or the assembly is dropped. Example: after a first frame, 01 is
                        // accepted, then 82 as index 2, its 0x80 bit ending the frames.
                        if (partialCommand != null) {
                            if (partialCommand.isSequenced()) {
                                if ((byte) (data[0] & (byte) (0x7F)) != (byte) (partialCommand.getFrameIndex() + 1)) {
                                    partialCommand = null;

                                } else {
                                    partialCommand.appendData(data);
                                    partialCommand.advance();

                                    // On a last frame, a sequenced assembly is acked. It stays
                                    // open, and its command is sent again until its sequence
                                    // reaches the last sequence; only then is it published.
                                    if ((byte) (data[0] & (byte) (0x80)) == (byte) 0x80) {
                                        sendPageAck(partialCommand);
                                        if (partialCommand.getSequence() != partialCommand.getLastSequence()) {
                                            partialCommand.send();
                                            return;
                                        }
                                        command = partialCommand;
                                        partialCommand = null;
                                    } else {
                                        partialCommand.send();
                                        return;
                                    }
                                }
                            } else if (partialCommand.isChunked()) {
                                if ((byte) (data[0] & (byte) (0x7F)) != (byte) (partialCommand.getFrameIndex() + 1)) {
                                    partialCommand = null;

                                } else {
                                    partialCommand.appendData(data);
                                    partialCommand.advance();

                                    // A chunked assembly ends at its last frame: the command
                                    // leaves waitingQueue and is published.
                                    if ((byte) (data[0] & (byte) (0x80)) == (byte) 0x80) {
                                        waitingQueue.remove(partialCommand);
                                        lastResponseTime = SystemClock.elapsedRealtime();
                                        command = partialCommand;
                                        partialCommand = null;

                                    } else {
                                        partialCommand.send();
                                        return;
                                    }
                                }
                            } else {
                                // Any other kind of partialCommand takes no continuation frames
                                // and is dropped.
                                partialCommand = null;
                            }
                        }
                    }
                }

                // A matched or completed command is published with its assembled response and its
                // id. Otherwise data is the raw frame and commandId stays -1.
                if (command != null) {
                    data = command.getResponseData();
                    commandId = command.getId();
                }

                // Only data whose index bits are 0 is published, so an incomplete continuation
                // frame reaches no case.
                if ((byte) (data[0] & (byte) (0x7F)) == 0) {
                    switch (data[1]) {
                        // responses passed on under the header of the command that requested them
                        case -120:
                        case 32:
                        case 82:
                        case 88:
                        case -32:
                        case -31:
                        case 41:
                        case 42:
                        case 65:
                        case 66:
                        case -127:
                        case -126:
                        case -125:
                        case -124:
                        case -123:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 8:
                        case 11:
                        case 55:
                        case 56:
                        case 57:
                        case 58:
                        case 73:
                        case 74:
                        case 75:
                            // These codes are published only when a waiting command matched, under
                            // that command's own header.
                            if (command != null) {
                                EventBusHolder.getInstance().getBus().post(new Frame(commandId, command.getHeader(), ResponseStatus.RESPONSE_STATUS_SUCCESS, data));
                            }
                            break;

                        // Codes 6, 12, 9 and 10 are handled even when no waiting command matched,
                        // posting with commandId -1 in that case. Codes 6 and 12 are parsed into
                        // device info and battery frames before posting.
                        case 6:
                            Frame frame = new Frame(commandId, Header.READ_WATCH_INFO, ResponseStatus.RESPONSE_STATUS_SUCCESS, data);
                            PacketParser.getInstance().parseDeviceInfo(this, frame);
                            EventBusHolder.getInstance().getBus().post(frame);
                            break;

                        case 12:
                            frame = new Frame(commandId, Header.READ_BATTERY, ResponseStatus.RESPONSE_STATUS_SUCCESS, data);
                            PacketParser.getInstance().parseBattery(frame);
                            EventBusHolder.getInstance().getBus().post(frame);
                            break;
                        case 9:

                            // The locator is started on the main looper rather than on the calling
                            // thread, and the find-phone frame is posted right away.
                            Handler mHandler = new Handler(Looper.getMainLooper());
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {

                                    startDeviceLocator();

                                }
                            });

                            EventBusHolder.getInstance().getBus().post(new Frame(commandId, Header.READ_FIND_PHONE, ResponseStatus.RESPONSE_STATUS_SUCCESS, data));

                            break;

                        case 10:
                            // data[2] selects the weather case. A value of 0 sends a broadcast
                            // limited by setPackage to this app's own package and posts
                            // REQUEST_FOR_WEATHER_INFO, 1 posts WRITE_WEATHER_INFO, and any other
                            // value posts nothing.
                            if(data[2]==0x00)
                            {
                                this.sendBroadcast(new Intent("com.renvaria.android.WeatherBroadcastReceiver").setPackage(getPackageName()));
                                EventBusHolder.getInstance().getBus().post(new Frame(commandId, Header.REQUEST_FOR_WEATHER_INFO, ResponseStatus.RESPONSE_STATUS_SUCCESS, data));
                            }
                            else if(data[2]==0x01)
                            {
                                NoOpLogger.info("WeatherInfo", "Send to watch successfully");
                                EventBusHolder.getInstance().getBus().post(new Frame(commandId, Header.WRITE_WEATHER_INFO, ResponseStatus.RESPONSE_STATUS_SUCCESS, data));
                            }

                            break;

                    }

                }
            }
        }
    }
}
