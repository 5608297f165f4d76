/*
 * Runs an Android BLE GATT server that sends notification alerts to one connected watch, answers
 * its requests for notification details, and passes its open, dismiss and action commands back to
 * the app. Notifications arrive as event-bus events in pushNotification and are kept by ID in
 * pendingNotifications, and a short alert packet is notified on the alert characteristic. The
 * client then writes commands to the request characteristic. processWriteRequest runs them through
 * handler and either calls the stored model's listener or streams an attribute reply in 20-byte
 * chunks over the data characteristic. clientDevice and the two enabled flags gate every send;
 * connection events and descriptor writes set them, and startServer must run before any request is
 * served.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.model.NotificationAlertType;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.UUID;

/**
 * Registers on the event bus from the constructor when BLE is available; starting and stopping the
 * server (startServer, destroy) is left to the caller.
 */
public class BleGattServerManager {

    public String tag = BleGattServerManager.class.getSimpleName();
    public Context context;
    /**
     * Non-null only between a successful startServer and stopServer; startServer treats a non-null
     * value as already running.
     */
    public BluetoothGattServer gattServer;
    public BluetoothManager bluetoothManager;
    /**
     * The single peer that alerts and data replies go to; set when its address matches the known
     * watch device and cleared on its own disconnect. Senders copy it into a local first so one
     * send uses one device.
     */
    public BluetoothDevice clientDevice;
    public BluetoothAdapter bluetoothAdapter;
    // Alert Characteristic
    public BluetoothGattCharacteristic alertCharacteristic;
    /**
     * Client characteristic configuration descriptor of the alert characteristic; client writes to
     * it toggle alertSourceEnabled.
     */
    public BluetoothGattDescriptor alertDescriptor;
    /**
     * Carries the attribute replies built in processWriteRequest; it is also the lock that keeps
     * one multi-packet reply from mixing with another.
     */
    public BluetoothGattCharacteristic dataCharacteristic;
    public BluetoothGattDescriptor dataDescriptor;
    /**
     * Write-without-response characteristic where the client sends command bytes; it is the only
     * characteristic whose writes are acted on.
     */
    public BluetoothGattCharacteristic requestCharacteristic;
    public BluetoothGattService alertService;
    /**
     * Built with no Looper argument, so it posts to the Looper of the thread that constructs this
     * object; processWriteRequest runs there, including its sleeps between packets.
     */
    public Handler handler = new Handler();
    /**
     * Gates alert packets; set on a matching connect or the BLE state event, changed by descriptor
     * writes, and reported back on descriptor reads.
     */
    public boolean alertSourceEnabled;
    /**
     * Gates attribute replies in processWriteRequest; with it off, attribute requests are dropped
     * without a response.
     */
    public boolean dataSourceEnabled;
    /**
     * Pause in milliseconds after each data packet so consecutive notifications are spaced out;
     * static, so it applies to every instance.
     */
    public static long notifyDelayMs = 10L;

    /**
     * Status values passed to sendResponse instead of GATT_SUCCESS: generic for bad commands or
     * attributes, length for mis-sized writes, not-found when no stored notification has the
     * requested ID.
     */
    public byte errorGeneric = -128;
    public byte errorLength = -127;
    public byte errorNotFound = -126;

    /**
     * Stored notifications, one entry per ID; pushNotification adds or updates entries and
     * processWriteRequest looks them up, both while synchronized on this list.
     */
    public LinkedList<NotificationModel> pendingNotifications = new LinkedList<>();

    public BleGattServerManager(Context context) {
        this.context = context;
        bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // Checks if Bluetooth is supported on the device.
        if (bluetoothAdapter == null) {
            NoOpLogger.error(tag, "Bluetooth is not supported");
            return;
        }

        // Checks if Bluetooth LE is available.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            NoOpLogger.error(tag, "Bluetooth LE is not supported");
            return;
        }
        this.register();
    }

    public void destroy() {
        NoOpLogger.error(tag, "DESTROYED");
        // Unregisters before closing so no further event reaches a server that is being shut down.
        EventBusHolder.getInstance().getEventBus().unregister(this);
        stopServer();
    }

    public final void register() {
        EventBusHolder.getInstance().getEventBus().register(this);
    }

    public void startServer() {
        NoOpLogger.error(tag, "Starting gatt server");
        // A second call leaves the running server and its service unchanged.
        if (this.gattServer != null) {
            return;
        }

        // Every client request to this server is delivered to gattServerCallback.
        gattServer = bluetoothManager.openGattServer(context, gattServerCallback);
        if (gattServer == null) {
            NoOpLogger.error(tag, "Unable to create GATT server");
            return;
        }

        NoOpLogger.error(tag, "GATT server started");

        // One primary service holds three characteristics: alert (notify), request (write without
        // response) and data (notify).
        alertService = new BluetoothGattService(UUID.fromString("f0ba2802-6cac-4c99-9089-4b0a1df45002"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);

        // 00002902 is the standard client characteristic configuration descriptor UUID, which
        // clients write to turn notifications on or off.
        alertDescriptor = new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        alertCharacteristic = new BluetoothGattCharacteristic(UUID.fromString("f0ba2803-6cac-4c99-9089-4b0a1df45002"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        alertCharacteristic.addDescriptor(alertDescriptor);

        requestCharacteristic = new BluetoothGattCharacteristic(UUID.fromString("f0ba2804-6cac-4c99-9089-4b0a1df45002"),
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);

        dataCharacteristic = new BluetoothGattCharacteristic(UUID.fromString("f0ba2805-6cac-4c99-9089-4b0a1df45002"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        // Unlike the alert descriptor this one is also readable; reads of either are answered in
        // onDescriptorReadRequest from the flags, not from a stored descriptor value.
        dataDescriptor = new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
        dataCharacteristic.addDescriptor(dataDescriptor);
        alertService.addCharacteristic(alertCharacteristic);
        alertService.addCharacteristic(requestCharacteristic);
        alertService.addCharacteristic(dataCharacteristic);


        // Added last, after all characteristics and descriptors are attached.
        gattServer.addService(alertService);

    }

    public void stopServer() {
        NoOpLogger.error(tag, "Stopping gatt server");
        if (gattServer == null) {
            return;
        }
        gattServer.close();
        // Cleared so a later startServer opens a fresh server instead of returning early.
        gattServer = null;
    }

    public BluetoothGattServerCallback gattServerCallback = new BluetoothGattServerCallback() {

        @Override
        public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
            super.onConnectionStateChange(device, status, newState);
            // Failed status changes are ignored, except disconnects, which are always handled so
            // the client state is cleared.
            if (status == BluetoothGatt.GATT_SUCCESS || newState == BluetoothGatt.STATE_DISCONNECTED) {
                if (newState == BluetoothGatt.STATE_CONNECTED) {

                    NoOpLogger.error(tag, "BluetoothDevice CONNECTED: " + device);
                    // A connecting device is accepted only if WatchDeviceInfo already holds a
                    // device with the same address.
                    BluetoothDevice connectedDevice = WatchDeviceInfo.getInstance().getBluetoothDevice();
                    if (connectedDevice == null) {
                        NoOpLogger.error(tag, "clientDevice null");
                    } else {
                        NoOpLogger.error(tag, "clientDevice not null");
                    }

                    // Both sources are enabled right away, without waiting for the client to write
                    // the descriptors.
                    if (connectedDevice != null && connectedDevice.getAddress().equals(device.getAddress())) {
                        clientDevice = device;
                        alertSourceEnabled = true;
                        dataSourceEnabled = true;
                    }
                } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {

                    NoOpLogger.error(tag, "BluetoothDevice DISCONNECTED: " + device);
                    // A disconnect from any other device leaves the current client and flags
                    // unchanged.
                    if (clientDevice != null && clientDevice.getAddress().equals(device.getAddress())) {
                        clientDevice = null;
                        alertSourceEnabled = false;
                        dataSourceEnabled = false;
                    }
                }
            }
        }

        @Override
        public void onCharacteristicWriteRequest(BluetoothDevice device,
                                                 int requestId,
                                                 BluetoothGattCharacteristic characteristic,
                                                 boolean preparedWrite,
                                                 boolean responseNeeded,
                                                 int offset,
                                                 byte[] value) {
            super.onCharacteristicWriteRequest(device, requestId, characteristic,
                    preparedWrite, responseNeeded, offset, value);
            NoOpLogger.error(tag, "onCharacteristicWriteRequest: " + characteristic.getUuid());
            NoOpLogger.error(tag, "onCharacteristicWriteRequest DATA: " + Arrays.toString(value));
            // Only writes to the request characteristic are processed; other writes get
            // GATT_FAILURE when a response is wanted.
            if (characteristic.getUuid().toString().equalsIgnoreCase("f0ba2804-6cac-4c99-9089-4b0a1df45002")) {
                // The bytes are copied so the posted task works on its own array.
                byte[] val = new byte[value.length];
                System.arraycopy(value, 0, val, 0, value.length);
                // The callback returns at once; the response, if any, is sent later from
                // processWriteRequest on handler's thread.
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        processWriteRequest(responseNeeded, device, requestId, val);
                    }

                });
            } else {
                if (responseNeeded) {
                    gattServer.sendResponse(device, requestId,
                            BluetoothGatt.GATT_FAILURE, 0, null);
                }
            }
        }

        @Override
        public void onDescriptorReadRequest(BluetoothDevice device,
                                            int requestId,
                                            int offset,
                                            BluetoothGattDescriptor descriptor) {
            super.onDescriptorReadRequest(device, requestId, offset, descriptor);
            NoOpLogger.error(tag, "onDescriptorReadRequest");
            // For a configuration descriptor the reply is the standard enable or disable value,
            // chosen by the flag of the characteristic it belongs to; other descriptors get
            // GATT_FAILURE.
            if (descriptor.getUuid().toString().equalsIgnoreCase("00002902-0000-1000-8000-00805f9b34fb")) {
                if (descriptor.getCharacteristic().getUuid().toString()
                        .equalsIgnoreCase("f0ba2803-6cac-4c99-9089-4b0a1df45002")) {
                    if (alertSourceEnabled) {
                        gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS,
                                offset, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    } else {
                        gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS,
                                offset, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                    }
                } else if (descriptor.getCharacteristic().getUuid().toString()
                        .equalsIgnoreCase("f0ba2805-6cac-4c99-9089-4b0a1df45002")) {
                    if (dataSourceEnabled) {
                        gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS,
                                offset, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    } else {
                        gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS,
                                offset, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                    }

                }
            } else {
                gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_FAILURE, 0, null);
            }
        }

        @Override
        public void onDescriptorWriteRequest(BluetoothDevice device,
                                             int requestId,
                                             BluetoothGattDescriptor descriptor,
                                             boolean preparedWrite,
                                             boolean responseNeeded,
                                             int offset,
                                             byte[] value) {
            super.onDescriptorWriteRequest(device, requestId, descriptor,
                    preparedWrite, responseNeeded, offset, value);
            NoOpLogger.error(tag, descriptor.getUuid().toString() + "::"
                    + descriptor.getCharacteristic().getUuid().toString());
            if (descriptor.getUuid().toString().equalsIgnoreCase("00002902-0000-1000-8000-00805f9b34fb")) {
                if (descriptor.getCharacteristic().getUuid().toString()
                        .equalsIgnoreCase("f0ba2803-6cac-4c99-9089-4b0a1df45002")) {
                    // A flag changes only when the written value is the opposite of its current
                    // state; repeated or other values leave it as it is but are still acknowledged
                    // with success and the written value echoed.
                    if (Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, value)
                            && !alertSourceEnabled) {
                        NoOpLogger.error(tag, "onDescriptorWriteRequest enabled for Alert Source");
                        alertSourceEnabled = true;
                    } else if (Arrays.equals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, value)
                            && alertSourceEnabled) {
                        NoOpLogger.error(tag, "onDescriptorWriteRequest disabled for Alert Source");
                        alertSourceEnabled = false;
                    }
                    if (responseNeeded) {
                        gattServer.sendResponse(device, requestId,
                                BluetoothGatt.GATT_SUCCESS, offset, value);
                    }
                } else if (descriptor.getCharacteristic().getUuid().toString()
                        .equalsIgnoreCase("f0ba2805-6cac-4c99-9089-4b0a1df45002")) {
                    if (Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, value)
                            && !dataSourceEnabled) {
                        dataSourceEnabled = true;
                        NoOpLogger.error(tag, "onDescriptorWriteRequest enabled for Data Source");
                    } else if (Arrays.equals(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE, value)
                            && dataSourceEnabled) {
                        dataSourceEnabled = false;
                        NoOpLogger.error(tag, "onDescriptorWriteRequest disabled for Data Source");
                    }
                    if (responseNeeded) {
                        gattServer.sendResponse(device, requestId,
                                BluetoothGatt.GATT_SUCCESS, offset, value);
                    }
                }
            } else {
                // Writes to any other descriptor are refused.
                if (responseNeeded) {
                    gattServer.sendResponse(device, requestId,
                            BluetoothGatt.GATT_FAILURE, 0, null);
                }
            }
        }

        @Override
        public void onNotificationSent(BluetoothDevice device, int status) {
            super.onNotificationSent(device, status);
            NoOpLogger.error(tag, "Notification sent status: " + status + ", addr: " + device.getAddress());
        }

        @Override
        public void onCharacteristicReadRequest(BluetoothDevice device,
                                                int requestId, int offset,
                                                BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicReadRequest(device, requestId, offset, characteristic);
            // Every characteristic read is refused with GATT_FAILURE.
            gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_FAILURE, 0, null);
        }
    };

    /**
     * Byte 0 of value selects the command and bytes 1 to 4 hold the notification ID, low byte
     * first: 3 is an action on a notification, 1 asks for one attribute, and anything else gets
     * errorGeneric. Each path sends at most one response, and only command 1 sends data
     * notifications.
     */
    public void processWriteRequest(boolean responseNeeded, BluetoothDevice device, int requestId, byte[] value) {
        // Five bytes are the minimum: the command byte plus four ID bytes.
        if (value == null || value.length < 5) {
            sendLengthError(responseNeeded, device, requestId);
            return;
        }
        // The ID bytes are reversed because ByteBuffer reads big-endian: request bytes 1..4 of
        // 42,0,0,0 become 0,0,0,42 and give ID 42.
        byte[] notificationIdBytes = new byte[4];
        notificationIdBytes[0] = value[4];
        notificationIdBytes[1] = value[3];
        notificationIdBytes[2] = value[2];
        notificationIdBytes[3] = value[1];
        int notificationId = ByteBuffer.wrap(notificationIdBytes).getInt();

        NotificationModel notificationModel = null;
        synchronized (pendingNotifications) {
            // The whole list is scanned; pushNotification keeps one entry per ID, so at most one
            // match is expected.
            for (NotificationModel model : pendingNotifications) {
                if (model.getNotificationId() == notificationId) {
                    notificationModel = model;
                }
            }
        }

        // Command 3 layout: byte 5 is the operation (1 open, 0 dismiss, -1 action), and byte 6 is
        // the action ID, required only for -1.
        if (value[0] == 3) {
            // Example: a 6-byte write with byte 5 = -1 has no action ID and gets errorLength,
            // while the same write with byte 5 = 1 is accepted.
            if (value.length < 6 || (value[5] == -1 && value.length < 7)) {
                sendLengthError(responseNeeded, device, requestId);
                return;
            }
            // Acknowledged before the listener runs; if sending the response throws, the listener
            // is not called.
            if (responseNeeded) {
                try {
                    gattServer.sendResponse(device, requestId,
                            BluetoothGatt.GATT_SUCCESS, 0, null);
                } catch (Exception e) {
                    NoOpLogger.error(tag, "bluetoothGattServer error");
                    return;
                }
            }
            if (notificationModel != null) {
                // A missing model or listener still leaves the write acknowledged with success.
                NotificationModel.Listener listener = notificationModel.getListener();
                if (listener != null) {
                    byte operation = value[5];
                    // Operation values other than 1, 0 and -1 reach no listener method.
                    switch (operation) {
                        case 1:
                            listener.onOpen();
                            break;
                        case 0:
                            listener.onDismiss();
                            break;
                        case -1:
                            byte actionId = value[6];
                            listener.onAction(actionId);
                            break;
                    }
                }
            } else {
                NoOpLogger.error(tag, "Notification model not found");
            }

        } else if (value[0] == 1) {
            // Command 1 must be exactly 7 bytes: command, four ID bytes, byte 5 fixed at 1, and
            // byte 6 the attribute ID to return.
            if (value.length != 7) {
                if (responseNeeded) {
                    try {
                        gattServer.sendResponse(device, requestId,
                                errorLength, 0, null);
                    } catch (Exception e) {
                        NoOpLogger.error(tag, "bluetoothGattServer error");
                        return;
                    }
                }
                return;
            }
            byte connectionJni = value[5];
            // Any byte 5 other than 1 is refused with errorGeneric.
            if (connectionJni != 1) {
                if (responseNeeded) {
                    try {
                        gattServer.sendResponse(device, requestId,
                                errorGeneric, 0, null);
                    } catch (Exception e) {
                        NoOpLogger.error(tag, "bluetoothGattServer error");
                        return;
                    }
                }
                return;
            }
            // Attribute IDs served, by the getter each uses: 1 category, 2 title, 3 ID, 6
            // subtitle, 7 body, 8 description, 9 timestamp, 10 source ID; any other ID falls to
            // the default branch.
            switch (value[6]) {
                case 1:
                case 2:
                case 3:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    if (!dataSourceEnabled) {
                        return;
                    }
                    // An unknown ID gets errorNotFound; this response is sent whether or not
                    // responseNeeded is set.
                    if (notificationModel == null
                            || notificationModel.getNotificationId() != notificationId) {
                        try {
                            gattServer.sendResponse(device, requestId,
                                    errorNotFound, 0, null);
                        } catch (Exception e) {
                            NoOpLogger.error(tag, "bluetoothGattServer error");
                        }
                        return;
                    }
                    // No Error
                    try {
                        // Success is sent before the reply, so the client sees its write accepted
                        // and then receives the attribute as data notifications.
                        gattServer.sendResponse(device, requestId,
                                BluetoothGatt.GATT_SUCCESS, 0, null);
                    } catch (Exception e) {
                        NoOpLogger.error(tag, "bluetoothGattServer error");
                        return;
                    }
                    // Reply layout: the four ID bytes as received, a fixed 1, the attribute ID, a
                    // two-byte length low byte first, then the payload.
                    LinkedList<Byte> byteStream = new LinkedList<>();
                    byteStream.add(value[1]); // Notification ID
                    byteStream.add(value[2]);
                    byteStream.add(value[3]);
                    byteStream.add(value[4]);

                    byteStream.add((byte) 1);
                    byteStream.add(value[6]);

                    String string = "";

                    switch (value[6]) {
                        case 1:
                            // Category has a fixed length of 1: length bytes 1,0 and then the
                            // category code.
                            byte[] lengthAppIdPayload = ByteBuffer.allocate(2).putShort((short) 1).array();
                            byteStream.add(lengthAppIdPayload[1]); // Length
                            byteStream.add(lengthAppIdPayload[0]);
                            byteStream.add(notificationModel.getCategoryCode());
                            break;
                        case 2:

                            // Appending "" turns a null title into the text "null". The length is
                            // the UTF-8 byte count, not the character count: title "Hi" gives
                            // length bytes 2,0 and then 'H','i', a 10-byte reply. Only the low 16
                            // bits of the count reach the length field, while all the text bytes
                            // are still appended.
                            string = notificationModel.getTitle() + "";
                            short sendSize = (short) string.getBytes(Charset.forName("UTF-8")).length;
                            lengthAppIdPayload = ByteBuffer.allocate(2).putShort(sendSize).array();
                            byteStream.add(lengthAppIdPayload[1]); // Length
                            byteStream.add(lengthAppIdPayload[0]);
                            byte[] bytes = null;
                            bytes = string.getBytes(Charset.forName("UTF-8"));
                            for (int i = 0; i < bytes.length; i++) {
                                byteStream.add(bytes[i]);
                            }
                            break;
                        case 6:
                            string = notificationModel.getSubtitle() + "";
                            short sendSize1 = (short) string.getBytes(Charset.forName("UTF-8")).length;
                            lengthAppIdPayload = ByteBuffer.allocate(2).putShort(sendSize1).array();
                            byteStream.add(lengthAppIdPayload[1]);
                            byteStream.add(lengthAppIdPayload[0]);
                            byte[] bytes1 = null;
                            bytes1 = string.getBytes(Charset.forName("UTF-8"));
                            for (int i = 0; i < bytes1.length; i++) {
                                byteStream.add(bytes1[i]);
                            }
                            break;
                        case 3:
                            // The ID attribute repeats the four request ID bytes as a 4-byte
                            // payload.
                            lengthAppIdPayload = ByteBuffer.allocate(2).putShort((short) 4).array();
                            byteStream.add(lengthAppIdPayload[1]);
                            byteStream.add(lengthAppIdPayload[0]);
                            byteStream.add(value[1]); // Notification ID
                            byteStream.add(value[2]);
                            byteStream.add(value[3]);
                            byteStream.add(value[4]);
                            break;

                        case 7:
                            string = notificationModel.getBody() + "";
                            short sendSize2 = (short) string.getBytes(Charset.forName("UTF-8")).length;
                            lengthAppIdPayload = ByteBuffer.allocate(2).putShort(sendSize2).array();
                            byteStream.add(lengthAppIdPayload[1]); // Length
                            byteStream.add(lengthAppIdPayload[0]);
                            byte[] bytes2 = null;
                            bytes2 = string.getBytes(Charset.forName("UTF-8"));
                            for (int i = 0; i < bytes2.length; i++) {
                                byteStream.add(bytes2[i]);
                            }
                            break;
                        case 8:
                            string = notificationModel.getDescription() + "";
                            short sendSize3 = (short) string.getBytes(Charset.forName("UTF-8")).length;
                            lengthAppIdPayload = ByteBuffer.allocate(2).putShort(sendSize3).array();
                            byteStream.add(lengthAppIdPayload[1]);
                            byteStream.add(lengthAppIdPayload[0]);
                            byte[] bytes3 = null;
                            bytes3 = string.getBytes(Charset.forName("UTF-8"));
                            for (int i = 0; i < bytes3.length; i++) {
                                byteStream.add(bytes3[i]);
                            }
                            break;
                        case 9:
                            lengthAppIdPayload = ByteBuffer.allocate(2).putShort((short) 8).array();
                            byteStream.add(lengthAppIdPayload[1]);
                            byteStream.add(lengthAppIdPayload[0]);
                            // The timestamp follows length bytes 8,0 as eight bytes, least
                            // significant first.
                            byte[] lengthAppIdPayload1 = ByteBuffer.allocate(8).putLong(notificationModel.getTimestamp()).array();
                            byteStream.add(lengthAppIdPayload1[7]);
                            byteStream.add(lengthAppIdPayload1[6]);
                            byteStream.add(lengthAppIdPayload1[5]);
                            byteStream.add(lengthAppIdPayload1[4]);

                            byteStream.add(lengthAppIdPayload1[3]);
                            byteStream.add(lengthAppIdPayload1[2]);
                            byteStream.add(lengthAppIdPayload1[1]);
                            byteStream.add(lengthAppIdPayload1[0]);
                            break;
                        case 10:
                            // The source ID is turned into text by concatenation and sent as UTF-8
                            // with a length prefix, like the title.
                            string = notificationModel.getSourceId() + "";
                            short sendSize4 = (short) string.getBytes(Charset.forName("UTF-8")).length;
                            lengthAppIdPayload = ByteBuffer.allocate(2).putShort(sendSize4).array();
                            byteStream.add(lengthAppIdPayload[1]);
                            byteStream.add(lengthAppIdPayload[0]);
                            byte[] bytes4 = null;
                            bytes4 = string.getBytes(Charset.forName("UTF-8"));
                            for (int i = 0; i < bytes4.length; i++) {
                                byteStream.add(bytes4[i]);
                            }
                            break;
                    }

                    // Send the response in packets of at most 20 bytes
                    synchronized (dataCharacteristic) {
                        // The reply goes to clientDevice, not necessarily to the device that wrote
                        // the request; with no client it is dropped after success was already
                        // sent.
                        BluetoothDevice target = clientDevice;
                        if (target == null) {
                            NoOpLogger.error(tag, "bluetoothDevice null");
                            return;
                        }
                        // Packet count is size/20 rounded up: a 45-byte reply gives 2 full packets
                        // plus one for the remaining 5, so 20, 20 and 5 bytes.
                        int numPackage = (byteStream.size() / 20);
                        if ((byteStream.size() % 20) != 0) {
                            numPackage++;
                        }
                        for (int j = 0; j < numPackage; j++) {
                            int size = 0;
                            // The last packet takes whatever is left, at most 20 bytes; removing
                            // from the front keeps the byte order.
                            if (j == (numPackage - 1)) {
                                size = byteStream.size();
                            } else {
                                size = 20;
                            }
                            byte[] data = new byte[size];
                            for (int i = 0; i < size; i++) {
                                data[i] = byteStream.remove();
                            }
                            dataCharacteristic.setValue(data);
                            NoOpLogger.error(tag, "Data Notified: " + target.getAddress() + ":" + target.getName());
                            NoOpLogger.error(tag, "Data Notified: " + Arrays.toString(data));
                            try {
                                // Sent as a notification, not an indication; if a call throws, the
                                // remaining packets are not sent.
                                gattServer.notifyCharacteristicChanged(target, dataCharacteristic, false);
                            } catch (Exception e) {
                                NoOpLogger.error(tag, "bluetoothGattServer error");
                                return;
                            }
                            try {
                                // The sleep runs on the handler thread while it holds the
                                // dataCharacteristic lock, so any other reply waits until this one
                                // is fully sent.
                                Thread.sleep(notifyDelayMs);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                default:
                    if (responseNeeded) {
                        try {
                            gattServer.sendResponse(device, requestId,
                                    errorGeneric, 0, null);
                        } catch (Exception e) {
                            NoOpLogger.error(tag, "bluetoothGattServer error");
                        }
                    }
                    break;
            }
        } else {
            // Commands other than 1 and 3 are refused with errorGeneric.
            if (responseNeeded) {
                try {
                    gattServer.sendResponse(device, requestId,
                            errorGeneric, 0, null);
                } catch (Exception e) {
                    NoOpLogger.error(tag, "bluetoothGattServer error");
                }
            }
        }
    }

    /**
     * Sends errorLength only when the client asked for a response; a throwing sendResponse is only
     * logged.
     */
    private void sendLengthError(boolean responseNeeded, BluetoothDevice device, int requestId) {
        if (responseNeeded) {
            try {
                gattServer.sendResponse(device, requestId,
                        errorLength, 0, null);
            } catch (Exception e) {
                NoOpLogger.error(tag, "bluetoothGattServer error");
            }
        }
    }

    /**
     * Event-bus handler for BLE state: on CONNECTED with a known watch device it connects the
     * server to that device if the server is open, then makes that device the client with both
     * sources enabled even if the server is not open.
     */
    @Subscribe
    public void onBleConnectionStatus(CloveBleState state) {
        BluetoothDevice connectedDevice = WatchDeviceInfo.getInstance().getBluetoothDevice();
        if (connectedDevice != null && state.getState() == CloveBleState.BleState.CONNECTED) {
            if (gattServer != null) {
                // The false argument asks for a direct connection rather than a background
                // auto-connect.
                gattServer.connect(connectedDevice, false);
            }
            NoOpLogger.error(tag, "onBleConnectionStatus");
            clientDevice = connectedDevice;
            alertSourceEnabled = true;
            dataSourceEnabled = true;
        }
    }

    /**
     * Event-bus handler that stores or updates a notification and then tries to alert the client
     * about it.
     */
    @Subscribe
    public void pushNotification(NotificationModel notificationModel) {
        NoOpLogger.error(tag, "Notification received");
        synchronized (pendingNotifications) {
            boolean exists = false;
            // For an ID already stored, the existing entry takes the new content and keeps its
            // place, a NEW alert type becomes UPDATE, and the stored object is the one announced.
            for (NotificationModel model : pendingNotifications) {
                if (model.getNotificationId() == notificationModel.getNotificationId()) {
                    model.copyFrom(notificationModel);
                    NoOpLogger.error(tag, "Notification ID already exists");
                    if (model.getAlertTypeCode() == NotificationModel.TYPE_NEW) {
                        model.setAlertType(NotificationAlertType.UPDATE);
                    }
                    exists = true;
                    notificationModel = model;
                }
            }
            if (!exists) {
                // New IDs go to the head of the list, since LinkedList.push adds first.
                pendingNotifications.push(notificationModel);
            }
        }
        BluetoothDevice targetDevice = clientDevice;
        // Without a server, a client or an enabled alert source the alert is skipped, not queued;
        // the notification still stays in the list for later attribute requests.
        if (gattServer != null && targetDevice != null && alertSourceEnabled) {
            // Alert packet of 11 bytes: alert type code, the ID low byte first, the category code,
            // then five zero bytes; ID 42 gives bytes 1..4 of 42,0,0,0.
            byte[] dataToSend = new byte[11];
            dataToSend[0] = notificationModel.getAlertTypeCode();
            byte[] notificationId = ByteBuffer.allocate(4).putInt(notificationModel.getNotificationId()).array();
            dataToSend[1] = notificationId[3];
            dataToSend[2] = notificationId[2];
            dataToSend[3] = notificationId[1];
            dataToSend[4] = notificationId[0];
            dataToSend[5] = notificationModel.getCategoryCode();
            dataToSend[6] = 0;
            dataToSend[7] = 0;
            dataToSend[8] = 0;
            dataToSend[9] = 0;
            dataToSend[10] = 0;
            // setValue and notify are done under one lock so no other user of the same lock can
            // change the value between them.
            synchronized (alertCharacteristic) {
                alertCharacteristic.setValue(dataToSend);
                NoOpLogger.error(tag, "Alert Notified: " + targetDevice.getAddress() + ":" + targetDevice.getName());
                NoOpLogger.error(tag, "Alert Notified: " + Arrays.toString(dataToSend));
                boolean status = gattServer.notifyCharacteristicChanged(targetDevice, alertCharacteristic, false);
                NoOpLogger.error(tag, "Alert Notified: status: " + status);

            }
        } else {
            if (gattServer == null) {
                NoOpLogger.error(tag, "bluetoothGattServer null");
            }
            if (clientDevice == null) {
                NoOpLogger.error(tag, "bluetoothDevice null");
            }
            if (!alertSourceEnabled) {
                NoOpLogger.error(tag, "not registeredDeviceForAlertSource");
            }

        }
    }

}
