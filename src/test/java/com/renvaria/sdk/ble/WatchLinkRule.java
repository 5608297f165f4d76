package com.renvaria.sdk.ble;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.renvaria.sdk.ble.servers.BluetoothCmdHandlerService;
import com.renvaria.sdk.ble.utils.CommonPreference;

import org.greenrobot.eventbus.Subscribe;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import standin.watch.FakeWatch;
import unnamed.BleReconnectPolicy;
import unnamed.BluetoothCommandFactory;
import unnamed.EventBusHolder;
import unnamed.Frame;
import unnamed.NotificationConfig;
import unnamed.PreferenceStore;

/**
 * Pairs the app with the stand-in watch and starts the link service the way the app does;
 * records what the service publishes on the bus.
 */
public class WatchLinkRule extends ExternalResource {
    public static final String ADDRESS = "C4:4F:33:12:AB:01";

    public Application app;
    public FakeWatch watch;
    public ServiceController<BluetoothCmdHandlerService> service;
    public final List<Object> events = new CopyOnWriteArrayList<>();

    public class Recorder {
        @Subscribe
        public void onState(CloveBleState state) {
            events.add(state);
        }

        @Subscribe
        public void onFrame(Frame frame) {
            events.add(frame);
        }
    }

    private final Recorder recorder = new Recorder();

    @Override
    protected void before() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        PreferenceStore.putString(app, CommonPreference.BLE_DEVICE_ADDRESS, ADDRESS);
        PreferenceStore.putInt(app, CommonPreference.BLE_CONNECTION_TYPE, BleReconnectPolicy.RECONNECT_ON_DISCONNECT.ordinal());
        watch = new FakeWatch(ADDRESS);
        EventBusHolder.getInstance().getBus().register(recorder);
    }

    @Override
    protected void after() {
        EventBusHolder.getInstance().getBus().unregister(recorder);
        if (service != null) {
            service.destroy();
        }
    }

    /** BluetoothCommandFactory.startBleService, then the service the system would start. */
    public void start() {
        NotificationConfig config = new NotificationConfig();
        config.setChannelName("traq_app_channel");
        config.setChannelID(1);
        config.setAppName("Traq");
        config.setDescription("Traq is running");
        BluetoothCommandFactory.getInstance().startBleService(app, config);
        Intent intent = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(BluetoothCmdHandlerService.class, intent).create().startCommand(0, 1);
    }

    public void startConnected() {
        start();
        await(() -> state() == CloveBleState.BleState.CONNECTED);
    }

    public CloveBleState.BleState state() {
        CloveBleState.BleState last = null;
        for (Object event : events) {
            if (event instanceof CloveBleState) {
                last = ((CloveBleState) event).getState();
            }
        }
        return last;
    }

    /** The last frame the service posted for this request. */
    public Frame frameFor(int requestId) {
        Frame found = null;
        for (Object event : events) {
            if (event instanceof Frame && ((Frame) event).getId() == requestId) {
                found = (Frame) event;
            }
        }
        return found;
    }

    public Frame awaitFrame(int requestId) {
        await(() -> frameFor(requestId) != null);
        return frameFor(requestId);
    }

    /**
     * Runs the main looper (where the GATT callbacks and bus posts land) and lets the service's
     * send and dispatch threads work, moving the clock on, until the condition holds.
     */
    public void await(BooleanSupplier condition) {
        // at least 4000 rounds, and on a loaded machine at least 20 s for the background threads;
        // each round lets them work 3 ms for the 10 ms the clock moves (the link times a command
        // out after 10 s of the clock), so a slow answer isn't taken for a lost one
        long until = System.nanoTime() + 20_000_000_000L;
        for (int i = 0; i < 4000 || System.nanoTime() < until; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(3);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        StringBuilder seen = new StringBuilder();
        for (Object event : events) {
            if (event instanceof Frame) {
                Frame frame = (Frame) event;
                seen.append(" frame ").append(frame.getId()).append(' ').append(frame.getHeader()).append(' ').append(frame.getFooter());
            } else {
                seen.append(" state ").append(((CloveBleState) event).getState());
            }
        }
        throw new AssertionError("timed out; seen:" + seen + "; watch got " + watch.received.size() + " packets");
    }
}
