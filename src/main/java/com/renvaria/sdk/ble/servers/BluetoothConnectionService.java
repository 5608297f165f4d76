/*
 * Runs a foreground service that keeps one BLE GATT link to the address stored in BleServiceConfig
 * and publishes link states through WatchDeviceInfo and the event bus. Start commands and connect
 * broadcasts lead to connectDeviceNew, which closes any old link and calls connectGatt on the main
 * looper. gattCallback then bonds if needed, discovers services after discoverDelay and enables
 * notifications; the confirmed descriptor write publishes CONNECTED. Errors and disconnects close
 * the link and, after reconnectDelay, go through onBleConnected, which reconnects only under
 * RECONNECT_ON_DISCONNECT. Read and notified values are copied to the event bus, a counter tracks
 * unanswered writes, and a logger thread appends packets to a file.
 */
package com.renvaria.sdk.ble.servers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.renvaria.sdk.ble.CloveBleState;
import com.renvaria.sdk.ble.utils.CommonPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.UUID;

import unnamed.WatchDeviceInfo;
import unnamed.BleGattServerManager;
import unnamed.BleReconnectPolicy;
import unnamed.BlePacket;
import unnamed.BluetoothCommandFactory;
import unnamed.EventBusHolder;
import unnamed.NoOpLogger;
import unnamed.NotificationConfig;
import unnamed.PreferenceStore;
import unnamed.BleServiceConfig;
import unnamed.WriteResult;

/**
 * runningInstance is set in onStartCommand only after a non-empty address is found, so getInstance
 * returns null until a start command has passed that check.
 */
public class BluetoothConnectionService extends Service {
    public static final String LOG_TAG = BluetoothConnectionService.class.getSimpleName();
    /**
     * Both characteristics are static and stay null until a service discovery finds them: the
     * command one in onServicesDiscovered, the device-name one in onServiceConnected.
     */
    public static BluetoothGattCharacteristic commandCharacteristic, deviceNameCharacteristic = null;
    /**
     * Wait in milliseconds between the link or the bond becoming ready and discoverServices; being
     * static, a change applies to every later scheduling.
     */
    public static long discoverDelay = 1600L;
    public static BluetoothConnectionService runningInstance = null;
    /**
     * Wait in milliseconds before a failed or dropped connection is retried through
     * onBleConnected.
     */
    public static long reconnectDelay = 1600L;
    public BleGattServerManager gattServerManager;
    public CloveBleState.BleState bleState = CloveBleState.BleState.DISCONNECTED;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothDevice bluetoothDevice;
    public BluetoothGatt bluetoothGatt;
    public boolean serviceRunning;
    public String deviceAddress;
    public Handler mainHandler;
    /**
     * These handlers use the looper of the thread that constructs the service, the main thread for
     * a service the system creates; each carries one kind of posted work, so stopAllWork can
     * cancel it handler by handler.
     */
    public Handler discoverHandler = new Handler();
    /**
     * Writes started through onWriteStarted and not yet answered by onCharacteristicWrite or a
     * failure callback; it never drops below zero.
     */
    public int pendingWriteCount;
    public Handler scanHandler = new Handler();
    public Handler notifyHandler = new Handler();
    public Handler readHandler = new Handler();
    /**
     * Counters of consecutive connection failures by status, both reset to 0 on each
     * STATE_CONNECTED.
     */
    public int statusRetryCount;
    public int genericRetryCount;
    /**
     * Re-read from BleServiceConfig on each onBleConnected call, so this initial value only holds
     * until the first such call.
     */
    public BleReconnectPolicy reconnectPolicy = BleReconnectPolicy.DO_NOT_CONNECT_ON_DISCONNECT;
    /**
     * Static list filled and flushed on the logger thread; every access is inside
     * synchronized(pendingPackets).
     */
    public static LinkedList<BlePacket> pendingPackets = new LinkedList<>();
    /**
     * Created in onCreate and set to null in onDestroy; addLoggerAsynch and writeData test it to
     * drop work once the thread has quit.
     */
    public HandlerThread loggerThread;
    public Handler loggerHandler;

    public static BluetoothGattCharacteristic getDeviceNameCharacteristic() {
        return deviceNameCharacteristic;
    }

    public static BluetoothGattCharacteristic getCommandCharacteristic() {
        return commandCharacteristic;
    }

    public static BluetoothConnectionService getInstance() {
        return runningInstance;
    }

    /**
     * Reacts to the first result whose address equals deviceAddress, ignoring case, and hands off
     * to connectDeviceNew.
     */
    public ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);


            NoOpLogger.error(LOG_TAG, "onScanFailed Error Code  ==== " + errorCode);
            // An already-started scan leaves the state alone; any other error code reports
            // DISCONNECTED from a posted runnable.
            if (errorCode != SCAN_FAILED_ALREADY_STARTED) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        setBleState2(CloveBleState.BleState.DISCONNECTED);
                    }
                });
            }


        }

        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            super.onScanResult(callbackType, result);

            NoOpLogger.error(LOG_TAG, "Scan stopped, onScanResult: " + result.getDevice().getAddress());


            // If deviceAddress is null, equalsIgnoreCase returns false and the result is ignored.
            if (result.getDevice().getAddress().equalsIgnoreCase(deviceAddress)) {
                NoOpLogger.error(LOG_TAG, "Scan stopped, device found === ");
                // Dropping pending scanHandler work before posting keeps a single connect attempt
                // queued even when several matching results arrive close together.
                scanHandler.removeCallbacksAndMessages(null);
                scanHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        connectDeviceNew();
                    }
                });
                // Stopping the scan here ends further results; the connect itself runs later from
                // the posted runnable.
                stopScanning();

            }
        }

    };

    public BluetoothConnectionService() {
    }

    /**
     * Cancels posted work first so no queued reconnect runs after the link is closed, then removes
     * the foreground notification and stops the service.
     */
    public final void stopSelfInternal() {
        stopAllWork();
        stopScanning();
        closeConnect();
        stopForeground(true);
        serviceRunning = false;
        stopSelf();
    }

    /**
     * Teardown used by onDestroy; unlike stopSelfInternal it neither stops scanning nor stops the
     * service.
     */
    public final void releaseConnection() {
        stopAllWork();
        closeConnect();
        notifyHandler.removeCallbacks(null);
        readHandler.removeCallbacks(null);
    }

    /**
     * Sets bleState directly rather than through setBleState2, so nothing is published here; a
     * caller that needs a DISCONNECTED event must call setBleState2 before this method.
     */
    public void closeConnect() {
        gattServerManager.stopServer();
        disconnectService();
        disconnectDevice();
        BluetoothCommandFactory.getInstance().disconnectService();
        bleState = CloveBleState.BleState.DISCONNECTED;
        // With no GATT object there is nothing to disconnect or close, and bluetoothGatt stays
        // null.
        if (bluetoothGatt == null) {
            return;
        }
        NoOpLogger.error(LOG_TAG, "Closing GATT Connection " + bluetoothGatt);
        try {
            // disconnect is followed by close so the client interface is released; exceptions from
            // either are printed, and the field is cleared anyway so the next connectDeviceNew
            // starts a fresh connectGatt.
            bluetoothGatt.disconnect();
            bluetoothGatt.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        bluetoothGatt = null;
    }

    public void disconnectDevice() {
        NoOpLogger.error(LOG_TAG, "errr");
    }

    public void disconnectService() {
        NoOpLogger.error(LOG_TAG, "errrrrrrrrrrrrrr");
    }

    /**
     * Reads the stored address again on every call, so a newly saved address is used without
     * restarting the service.
     */
    public void connectDeviceNew() {

        // With Bluetooth off nothing is attempted and DISCONNECTED is reported; the STATE_ON
        // broadcast later leads back here through onBleConnected when the policy allows it.
        if (bluetoothAdapter.isEnabled()) {
            deviceAddress = BleServiceConfig.getDeviceAddress(getApplicationContext());
            // Closing first releases any previous BluetoothGatt before the field is overwritten in
            // the posted runnable.
            closeConnect();
            try {
                // getRemoteDevice throws IllegalArgumentException for a malformed address, which
                // the catch below turns into DISCONNECTED.
                BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(deviceAddress);
                if (remoteDevice != null) {
                    WatchDeviceInfo.getInstance().setBluetoothDevice(remoteDevice);
                    WatchDeviceInfo.getInstance().setMacAddress(remoteDevice.getAddress());
                    // connectGatt runs on the main looper, so bluetoothGatt and bluetoothDevice
                    // are assigned there after this method has already returned.
                    Handler mainHandlerLM = new Handler(Looper.getMainLooper());
                    mainHandlerLM.post(new Runnable() {
                        @Override
                        public void run() {
                            if (remoteDevice != null) {
                                bluetoothDevice = remoteDevice;
                                NoOpLogger.error(LOG_TAG, "ConnectGatt: " + remoteDevice.getAddress());
                                setBleState2(CloveBleState.BleState.CONNECTING);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // autoConnect is false, so this is a direct attempt;
                                    // TRANSPORT_LE, available from API 23, asks for an LE link
                                    // even on dual-mode devices.
                                    bluetoothGatt = remoteDevice.connectGatt(BluetoothConnectionService.this, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
                                } else {
                                    bluetoothGatt = remoteDevice.connectGatt(BluetoothConnectionService.this, false, gattCallback);
                                }
                            }
                        }
                    });

                } else {
                    setBleState2(CloveBleState.BleState.DISCONNECTED);
                }

            } catch (Exception e) {
                e.printStackTrace();
                setBleState2(CloveBleState.BleState.DISCONNECTED);
            }
        } else {
            setBleState2(CloveBleState.BleState.DISCONNECTED);
        }


    }

    /**
     * One receiver handles the three system Bluetooth broadcasts and the two app actions
     * registered in onCreate; actions are matched by string comparison.
     */
    public final BroadcastReceiver bleReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                NoOpLogger.error(LOG_TAG, "ACTION_ACL_CONNECTED: ");
                //Device is now connected
                stopScanning();
                // Only reacts when no GATT object exists, and then leaves the decision to
                // reconnect to the policy in onBleConnected.
                if (bluetoothGatt == null) {
                    scanHandler.removeCallbacksAndMessages(null);
                    scanHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onBleConnected();
                        }
                    });
                }
            } else if (action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                NoOpLogger.error(LOG_TAG, "ACTION_BOND_STATE_CHANGED: ");
                final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only a bond change for the device of the current GATT link counts; on
                // BOND_BONDED it schedules the discovery that STATE_CONNECTED skipped when it
                // called createBond.
                if (bluetoothGatt != null) {
                    if (bluetoothDevice.getAddress().equalsIgnoreCase(device.getAddress())) {
                        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                            NoOpLogger.error(LOG_TAG, "Connected");
                            NoOpLogger.error(LOG_TAG, "Discover services");
                            discoverHandler.removeCallbacks(null);
                            discoverHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The GATT object may have been closed during the delay, so it
                                    // is checked again when the runnable runs.
                                    if (bluetoothGatt != null) {
                                        bluetoothGatt.discoverServices();
                                    }
                                }
                            }, getDiscoverDelay());
                        }
                    }
                }

            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                //Bluetooth radio has changed state
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
                NoOpLogger.error(LOG_TAG, "State: " + state);
                // Bluetooth switching off closes the link and stops scanning; switching on retries
                // through onBleConnected.
                switch (state) {
                    case 3:
                    case BluetoothAdapter.STATE_OFF:
                        //Bluetooth off, close the connection
                        setBleState2(CloveBleState.BleState.DISCONNECTED);
                        closeConnect();
                        stopScanning();
                        break;
                    case BluetoothAdapter.STATE_ON:
                        scanHandler.removeCallbacksAndMessages(null);
                        scanHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onBleConnected();
                            }
                        });
                        break;
                }
            } else if (action.equalsIgnoreCase("com.renvaria.sdk.action.service.stop")) {
                stopAllWork();
                stopScanning();
                serviceRunning = false;
                closeConnect();
                setBleState2(CloveBleState.BleState.DISCONNECTED);
                stopSelf();
                stopForeground(true);

            } else if (action.equalsIgnoreCase("com.renvaria.sdk.action.device.ble.connect")) {

                // Closes any current link and schedules a fresh connectDeviceNew, replacing
                // anything already queued on scanHandler.
                closeConnect();
                scanHandler.removeCallbacksAndMessages(null);
                scanHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        connectDeviceNew();
                    }
                });
            }
        }
    };
    /**
     * The Bluetooth stack calls these on a Binder thread; the connect sequence runs
     * STATE_CONNECTED, optional bonding, delayed service discovery, the notification descriptor
     * write, then CONNECTED.
     */
    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {

            super.onServicesDiscovered(gatt, status);

            // A failed discovery is ignored: no characteristic is stored and no state is
            // published.
            if (status == BluetoothGatt.GATT_SUCCESS) {

                NoOpLogger.error(LOG_TAG, "gatt getServices length: " + gatt.getServices().size());

                for (BluetoothGattService service : gatt.getServices()) {
                    // This service holds the command and notification characteristics; every other
                    // service is passed to onServiceConnected.
                    if ("f0ba2800-6cac-4c99-9089-4b0a1df45002".equalsIgnoreCase(service.getUuid().toString())) {

                        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {

                            if (characteristic.getUuid().toString().equalsIgnoreCase("f0ba2806-6cac-4c99-9089-4b0a1df45002")) {
                                // Finding the command characteristic clears the write counter, so
                                // writes counted on an earlier link do not carry over.
                                clearWriteCounter();
                                commandCharacteristic = characteristic;
                            } else if (characteristic.getUuid().toString().equalsIgnoreCase("f0ba2801-6cac-4c99-9089-4b0a1df45002")) {
                                NoOpLogger.error(LOG_TAG, "Notification enabling");
                                // setCharacteristicNotification only enables local delivery; the
                                // remote side starts notifying after the descriptor write below
                                // sets the notification bit.
                                gatt.setCharacteristicNotification(characteristic, true);


                                // 0x2902 is the client characteristic configuration descriptor;
                                // writing ENABLE_NOTIFICATION_VALUE to it turns notifications on,
                                // and onDescriptorWrite completes the connect sequence.
                                final BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID
                                        .fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                Handler handler = new Handler(Looper.getMainLooper());
                                // The write is posted to the main looper; if writeDescriptor
                                // throws, the exception is caught and onDescriptorWrite never
                                // reports CONNECTED for this link.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (gatt != null) {
                                            try {
                                                gatt.writeDescriptor(descriptor);
                                            } catch (Exception e) {

                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        onServiceConnected(service);
                    }
                }
            }


        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            final BluetoothDevice device = gatt.getDevice();

            NoOpLogger.error(LOG_TAG, "STATUS: " + status + ":" + newState);


            if (status != BluetoothGatt.GATT_SUCCESS) {
                NoOpLogger.error(LOG_TAG, "GATT error on connection.  Error id : " + status);

                // For status 133 nothing is published here; closeConnect stores DISCONNECTED
                // silently and the delayed runnable posts a DISCONNECTED CloveBleState itself,
                // bypassing setBleState2's change check.
                if (status != 133) {
                    setBleState2(CloveBleState.BleState.DISCONNECTED);
                }

                closeConnect();
                // Retries are only scheduled while the adapter is on; otherwise the STATE_ON
                // broadcast handles recovery.
                if (bluetoothAdapter.isEnabled()) {
                    // Clearing scanHandler first keeps one retry queued at a time even when
                    // several errors arrive in a row.
                    scanHandler.removeCallbacksAndMessages(null);
                    scanHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (status == 133) {


                                CloveBleState cloveBleState = new CloveBleState(CloveBleState.BleState.DISCONNECTED);
                                WatchDeviceInfo.getInstance().setBleState(cloveBleState);
                                EventBusHolder.getInstance().getEventBus().post(cloveBleState);

                                onBleConnected();
                            } else if (status == 257) {
                                // Every third 257 failure in a row toggles the adapter off and
                                // on; the ones before it connect again. A successful connection
                                // resets this counter to 0.
                                statusRetryCount++;
                                if (statusRetryCount == 3) {
                                    reconnectDevice();
                                    statusRetryCount = 0;
                                } else {
                                    onBleConnected();
                                }
                            } else {
                                // For other statuses genericRetryCount counts up and goes back to
                                // 0 at 5, and onBleConnected runs on every attempt.
                                genericRetryCount++;
                                if (genericRetryCount >= 5) {
                                    onBleConnected();
                                    genericRetryCount = 0;
                                } else {
                                    onBleConnected();
                                }

                            }
                        }
                    }, getReconnectDelay());

                }

                // Returning keeps an error callback from also being handled by its newState below.
                return;
            }

            if (newState == BluetoothGatt.STATE_CONNECTED) {
                // The local GATT server starts as soon as the link is up, before bonding or
                // discovery.
                gattServerManager.startServer();
                statusRetryCount = 0;
                genericRetryCount = 0;
                // An unbonded device is asked to bond and publishes NOT_BONDED; discovery then
                // waits for the BOND_BONDED broadcast in bleReceiver.
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {

                    NoOpLogger.error(LOG_TAG, "Creating bond");
                    setBleState2(CloveBleState.BleState.NOT_BONDED);
                    device.createBond();

                } else {
                    NoOpLogger.error(LOG_TAG, "Connected");
                    NoOpLogger.error(LOG_TAG, "Discover services");
                    discoverHandler.removeCallbacks(null);
                    // Discovery waits discoverDelay, 1600 ms by default, and is skipped if the
                    // link was closed in the meantime.
                    discoverHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (bluetoothGatt != null) {
                                bluetoothGatt.discoverServices();
                            }
                        }
                    }, getDiscoverDelay());

                }
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                NoOpLogger.error(LOG_TAG, "Gatt disconnected");
                // DISCONNECTED is published before closeConnect because closeConnect writes
                // bleState itself; in the other order setBleState2 would see no change and publish
                // nothing.
                setBleState2(CloveBleState.BleState.DISCONNECTED);

                closeConnect();

                if (bluetoothGatt != null) {
                    try {
                        setBleState2(CloveBleState.BleState.CONNECTING);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    bluetoothGatt.connect();
                } else {
                    // closeConnect has just set bluetoothGatt to null, so this branch schedules
                    // the policy-driven retry after reconnectDelay.
                    scanHandler.removeCallbacksAndMessages(null);
                    scanHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onBleConnected();
                        }
                    }, getReconnectDelay());
                }
            }
        }

        @Override
        public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {

                // The command characteristic's own reads are not forwarded
                if (!characteristic.getUuid().toString().equalsIgnoreCase("f0ba2806-6cac-4c99-9089-4b0a1df45002")) {


                    // A new characteristic with the same UUID, properties, permissions and value
                    // is posted, so subscribers keep this value even if the stack later reuses the
                    // original object.
                    final BluetoothGattCharacteristic characteristicCopy = new BluetoothGattCharacteristic(characteristic
                            .getUuid(), characteristic.getProperties(), characteristic.getPermissions());

                    characteristicCopy.setValue(characteristic.getValue());
                    readHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            EventBusHolder.getInstance().getEventBus().post(characteristicCopy);
                        }
                    });
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            // Every write callback, whatever its status, lowers pendingWriteCount by one, floored
            // at zero.
            decrementWriteCount();
        }

        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // The value is copied into a new characteristic before posting, for the same reason as
            // in onCharacteristicRead.
            final byte[] value = characteristic.getValue();
            final BluetoothGattCharacteristic clonedCharacteristic = new BluetoothGattCharacteristic(characteristic.getUuid(),
                    characteristic
                    .getProperties(), characteristic.getPermissions());
            clonedCharacteristic.setValue(value);

            if (clonedCharacteristic.getUuid().toString().equalsIgnoreCase("f0ba2801-6cac-4c99-9089-4b0a1df45002")) {

                // Only values of at least 2 bytes from the notification characteristic go to the
                // packet log, with flag false; every change, of any UUID and length, is still
                // posted to the event bus below.
                if (value.length >= 2) {
                    addLoggerAsynch(new BlePacket(value, false));
                }
            }

            notifyHandler.post(new Runnable() {
                @Override
                public void run() {
                    EventBusHolder.getInstance().getEventBus().post(clonedCharacteristic);
                }
            });
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);

            // All four checks must hold: the configuration descriptor, on the notification
            // characteristic, written successfully, holding exactly the enable-notification bytes;
            // any other descriptor write is ignored.
            if ((descriptor.getUuid().toString()).equalsIgnoreCase("00002902-0000-1000-8000-00805f9b34fb")
                    && ((descriptor.getCharacteristic().getUuid().toString()).equalsIgnoreCase(
                    "f0ba2801-6cac-4c99-9089-4b0a1df45002"))
                    && status == BluetoothGatt.GATT_SUCCESS
                    && Arrays.equals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, descriptor.getValue())) {

                NoOpLogger.error(LOG_TAG, "Notification enabled");
                sendDeviceConnected();
            }
        }
    };

    /**
     * Within this class it is reached from onDescriptorWrite, so CONNECTED is published once
     * notifications are confirmed on the notification characteristic.
     */
    public void sendDeviceConnected() {

        startConnection();

    }

    /**
     * Reached once the handshake of BluetoothCmdHandlerService has read the watch's name, info
     * and battery: only then is the link published as CONNECTED.
     */
    public void startConnection() {
        setBleState2(CloveBleState.BleState.CONNECTED);
    }

    /**
     * Drops every queued command; those waiting for an answer are reported as failed first.
     */
    public void disconnect() {
        failWaitingCommands();
        clearQueues();
    }

    public void clearQueues() {
    }

    public void failWaitingCommands() {
    }

    /**
     * Same static command characteristic as getCommandCharacteristic, null until discovery finds
     * it.
     */
    public BluetoothGattCharacteristic getWriteCharacteristic() {
        return commandCharacteristic;
    }

    /**
     * The size comes from the counter, not a queue: onWriteStarted adds one, while
     * onCharacteristicWrite, onWriteFailed and onWriteError each take one away.
     */
    public int getWriteQueueSize() {
        return getPendingWriteCount();
    }

    public void onWriteStarted() {
        incrementWriteCount();
    }

    /**
     * A refused write never reaches onCharacteristicWrite, so it is uncounted here.
     */
    public void onWriteFailed() {
        decrementWriteCount();
    }

    public void onWriteError() {
        decrementWriteCount();
    }

    /**
     * Only successful writes are logged, queued with flag true; a failed write leaves no log
     * entry.
     */
    public void reportWriteResult(WriteResult writeResult) {
        if (writeResult.isSuccess()) {
            addLoggerAsynch(new BlePacket(writeResult.getData(), true));
        }
    }

    /**
     * An idle send queue is when the batched packets are flushed to the log file.
     */
    public void onSendQueueIdle() {
        writeData();
    }

    /**
     * Cycles the radio on the default adapter: off now, back on 3000 ms later; the resulting
     * STATE_ON broadcast then runs onBleConnected through bleReceiver.
     */
    public final void reconnectDevice() {
        // Turn the Bluetooth adapter off and back on after a delay
        setBluetoothEnabled(false);
        // The re-enable is posted on scanHandler, so any removeCallbacksAndMessages on scanHandler
        // within those 3 seconds, including stopAllWork, cancels it and leaves the adapter off.
        scanHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setBluetoothEnabled(true);
            }
        }, 3000L);
    }

    public void incrementWriteCount() {
        pendingWriteCount++;
    }

    /**
     * Floored at zero so extra completion callbacks, such as for writes started before
     * clearWriteCounter, cannot push the count negative; for example, a count of 1 followed by two
     * callbacks goes 1, 0, 0.
     */
    public void decrementWriteCount() {
        if (pendingWriteCount > 0) {
            pendingWriteCount--;
        }
    }

    public void clearWriteCounter() {
        pendingWriteCount = 0;
    }

    public int getPendingWriteCount() {
        return pendingWriteCount;
    }

    /**
     * Called for every discovered service except the command service; a later service with a
     * matching characteristic overwrites deviceNameCharacteristic.
     */
    public final void onServiceConnected(BluetoothGattService service) {
        // Only the device name characteristic of the other services is kept
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            if ("00002A00-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(characteristic.getUuid().toString())) {
                deviceNameCharacteristic = characteristic;
                continue;
            }
            if ("00002A01-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(characteristic.getUuid().toString())
                    || "00002A29-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(characteristic.getUuid().toString())
                    || "00002A25-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(characteristic.getUuid().toString())
                    || "00002A26-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(characteristic.getUuid().toString())
                    || "00002A28-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(characteristic.getUuid().toString())) {
                continue;
            }
            "00002A19-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(characteristic.getUuid().toString());
        }
    }

    /**
     * Reads the current policy on every call and calls connectDeviceNew only under
     * RECONNECT_ON_DISCONNECT; under any other policy nothing happens.
     */
    public void onBleConnected() {

        reconnectPolicy = BleServiceConfig.getReconnectPolicy(getApplicationContext());
        if (reconnectPolicy == BleReconnectPolicy.RECONNECT_ON_DISCONNECT) {
            NoOpLogger.error(LOG_TAG, "Reconnecting");
            connectDeviceNew();
        }

    }


    /**
     * Cancels every pending runnable on the five handlers; mainHandler is null until
     * onStartCommand creates it, so it needs the null check.
     */
    public final void stopAllWork() {

        try {
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }
            if (discoverHandler != null) {
                discoverHandler.removeCallbacksAndMessages(null);
            }
            if (scanHandler != null) {
                scanHandler.removeCallbacksAndMessages(null);
            }
            if (notifyHandler != null) {
                notifyHandler.removeCallbacksAndMessages(null);
            }
            if (readHandler != null) {
                readHandler.removeCallbacksAndMessages(null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {

        NoOpLogger.error(LOG_TAG, "onBind: " + intent.getExtras());

        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // The same receiver is registered once per filter; the single unregisterReceiver in
        // onDestroy removes every one of these registrations.
        registerReceiver(bleReceiver, new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED));
        registerReceiver(bleReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        registerReceiver(bleReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        registerAppReceiver(new IntentFilter("com.renvaria.sdk.action.service.stop"));
        registerAppReceiver(new IntentFilter("com.renvaria.sdk.action.device.ble.connect"));
        EventBusHolder.getInstance().getEventBus().register(this);
        gattServerManager = new BleGattServerManager(getApplicationContext());

        // A dedicated looper thread runs packet logging in order and keeps file writes off the
        // main thread.
        loggerThread = new HandlerThread("logger");
        loggerThread.start();
        loggerHandler = new Handler(loggerThread.getLooper());
    }

    private void registerAppReceiver(IntentFilter filter) {
        // From API 33 the app's own actions are registered as not exported, so other apps cannot
        // deliver them; the system Bluetooth broadcasts above don't need the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(bleReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(bleReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        // The logger thread is quit and cleared first, so log work posted during teardown is
        // dropped by the null check in addLoggerAsynch and writeData; quitSafely still runs
        // messages already due.
        loggerThread.quitSafely();
        loggerThread = null;

        gattServerManager.stopServer();
        gattServerManager.destroy();
        releaseConnection();
        if (bleReceiver != null) {
            unregisterReceiver(bleReceiver);
        }
        EventBusHolder.getInstance().getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override

    public int onStartCommand(Intent intent, int flags, int startId) {
        NoOpLogger.error(LOG_TAG, "onStartCommand ==== ");

        // A second start while running only logs and returns, so the intent it carries is not
        // acted on.
        if (serviceRunning) {

            NoOpLogger.error(LOG_TAG, "Service Already Running ==== " + intent);
            // Service is already running
            return START_REDELIVER_INTENT;
        } else {
            serviceRunning = true;

            // With a null intent the service starts BluetoothCmdHandlerService and returns without
            // a notification, connection or runningInstance; serviceRunning stays true, so later
            // starts are ignored.
            if (intent == null) {
                // From API 26 a service started from the background must use
                // startForegroundService, and that service must then call startForeground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(getBaseContext(), BluetoothCmdHandlerService.class));
                } else {
                    startService(new Intent(getBaseContext(), BluetoothCmdHandlerService.class));
                }
                return START_REDELIVER_INTENT;
            }
            mainHandler = new Handler(getMainLooper());

            // startForeground runs inside createNotification before the early return below, so
            // even the empty-address path enters the foreground before stopping.
            createNotification();

            deviceAddress = BleServiceConfig.getDeviceAddress(getApplicationContext());

            // TextUtils.isEmpty covers both a null and an empty address; the stored address is
            // then reset and the service stops itself.
            if (TextUtils.isEmpty(deviceAddress)) {

                NoOpLogger.error(LOG_TAG, "address is empty 1 ====");
                PreferenceStore.putString(getApplicationContext(), CommonPreference.BLE_DEVICE_ADDRESS, "");

                stopSelfInternal();

                return START_REDELIVER_INTENT;
            }

            runningInstance = this;

            if (deviceAddress != null) {
                // Here the address is non-empty; a connect is queued only when the state is
                // neither CONNECTED nor CONNECTING, replacing any work already queued on
                // scanHandler.
                if (bleState != null && bleState != CloveBleState.BleState.CONNECTED && bleState != CloveBleState.BleState.CONNECTING) {
                    scanHandler.removeCallbacksAndMessages(null);
                    scanHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            connectDeviceNew();
                        }
                    });
                }

            } else {
                if (bluetoothAdapter.isEnabled()) {
                    onBleConnected();
                }
            }


        }

        // START_REDELIVER_INTENT asks the system to restart the service and redeliver the last
        // intent if the process is killed.
        return START_REDELIVER_INTENT;


    }

    public void createNotification() {


        // getChannelName is used as the channel ID for both channel and builder, while
        // getChannelID supplies the numeric notification ID, which startForeground requires to be
        // non-zero.
        NotificationConfig notificationConfig = BleServiceConfig.getNotificationConfig(getApplicationContext());

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent launchIntent = new Intent("SplashActivity");
        // FLAG_IMMUTABLE is required for PendingIntents from API 31; the intent names an action
        // string, not a component class.
        PendingIntent pendingFlutterIntent =
                PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Channels exist only from API 26; creating an existing channel again updates its name
            // and description but keeps its importance.
            NotificationChannel channel =
                    new NotificationChannel(
                            notificationConfig.getChannelName(), notificationConfig.getAppName(), NotificationManager.IMPORTANCE_LOW);

            channel.setDescription(notificationConfig.getDescription());
            channel.enableLights(false);
            notificationManager.createNotificationChannel(channel);


        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationConfig.getChannelName());
        builder.setChannelId(notificationConfig.getChannelName());
        builder.setContentText(notificationConfig.getAppName() + " is running in background.");
        builder.setSmallIcon(notificationConfig.getDrawable());
        builder.setColor(notificationConfig.getColor());
        builder.setContentIntent(pendingFlutterIntent);
        builder.build();
        Notification notification = builder.build();
        // FLAG_NO_CLEAR and FLAG_ONGOING_EVENT keep the notification from being cleared by the
        // user while the service runs.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        startForeground(notificationConfig.getChannelID(), notification);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        NoOpLogger.error(LOG_TAG, "onTaskRemoved: ");
    }

    /**
     * State changes are always stored in bleState. They are published to WatchDeviceInfo and the
     * event bus only when the state actually changes and only while serviceRunning is true.
     */
    public final void setBleState2(CloveBleState.BleState state) {
        // The state is only published when it changes
        if (bleState != state) {
            bleState = state;

            if (serviceRunning) {
                CloveBleState cloveBleState = new CloveBleState(state);
                WatchDeviceInfo.getInstance().setBleState(cloveBleState);
                EventBusHolder.getInstance().getEventBus().post(cloveBleState);
            }
        }
    }

    public final boolean setBluetoothEnabled(boolean enable) {
        // Acts on the default adapter rather than bluetoothAdapter; returns true when the adapter
        // is already in the requested state, otherwise the result of enable or disable, which only
        // starts the change.
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean enabled = defaultAdapter.isEnabled();
        if (enable && !enabled) {
            return defaultAdapter.enable();
        }
        if (!enable && enabled) {
            return defaultAdapter.disable();
        }
        return true;
    }

    public final void stopScanning() {
        try {
            // getBluetoothLeScanner returns null while Bluetooth is off, so stopping is skipped
            // then; any exception from stopScan is printed and ignored.
            if (bluetoothAdapter.getBluetoothLeScanner() != null) {
                bluetoothAdapter.getBluetoothLeScanner().stopScan(scanCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static long getReconnectDelay() {
        return reconnectDelay;
    }

    private static long getDiscoverDelay() {
        return discoverDelay;
    }

    /**
     * The add runs on the logger thread after earlier posted log and flush work, so packets reach
     * pendingPackets in the order they were posted.
     */
    public void addLoggerAsynch(final BlePacket blePacket) {
        if (loggerThread == null) {
            return;
        }
        loggerHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (pendingPackets) {
                    pendingPackets.add(blePacket);
                }
            }
        });
    }

    /**
     * Flushes on the logger thread: when BluetoothCommandFactory reports connected, each packet's
     * toString is appended as UTF-8 to traq.toolbox.dump.log; the list is cleared either way, so
     * packets queued while disconnected are dropped.
     */
    public void writeData() {

        if (loggerThread == null) {
            return;
        }
        loggerHandler.post(new Runnable() {
            @Override
            public void run() {

                synchronized (pendingPackets) {
                    if (BluetoothCommandFactory.getInstance().isConnected()) {
                        String hPath = getFilesDir().toString();
                        File newFile = new File(hPath + "/traq.toolbox.dump.log");

                        // Opened in append mode, so the file grows across flushes and sessions; an
                        // I/O error is printed and the list is still cleared.
                        try (FileOutputStream outputStream = new FileOutputStream(newFile, true)) {

                            for (BlePacket blePacket : pendingPackets) {
                                outputStream.write(blePacket.toString().getBytes(Charset.forName("UTF-8")));
                            }
                            outputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    pendingPackets.clear();


                }
            }
        });
    }
}
