package com.renvaria.sdk.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivitySettings;
import unnamed.BluetoothCommandFactory;
import unnamed.Frame;
import unnamed.Header;
import unnamed.LocationPoint;
import unnamed.PacketParser;
import unnamed.ResponseCallback;
import unnamed.ResponseStatus;
import unnamed.Route;
import unnamed.TrackSample;

@RunWith(RobolectricTestRunner.class)
public class WatchRoutesTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private final BluetoothCommandFactory factory = BluetoothCommandFactory.getInstance();

    private Frame answer(int requestId) {
        Frame frame = link.awaitFrame(requestId);
        assertEquals(ResponseStatus.RESPONSE_STATUS_SUCCESS, frame.getFooter());
        return frame;
    }

    private List<String> routeNames() {
        List<String> names = new ArrayList<>();
        for (String name : PacketParser.getInstance().parseStringList(answer(factory.readRouteSummary().send()))) {
            names.add(name.trim());
        }
        return names;
    }

    @Test
    public void writesListsReadsAndDeletesRoutesOnTheWatch() {
        link.startConnected();

        List<TrackSample> samples = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            TrackSample sample = new TrackSample();
            sample.setLatitude(12.9 + i * 0.001);
            sample.setLongitude(77.5 + i * 0.002);
            sample.setAltitude(900.0);
            samples.add(sample);
        }
        Route route = Route.fromSamples("Morning loop", samples);
        final List<Float> progress = new ArrayList<>();
        ActivitySettings write = factory.writeRoute(route);
        write.start(new ResponseCallback() {
            @Override
            public void onFrameReceived(Frame frame) {
            }

            @Override
            public void onProgress(float value) {
                progress.add(value);
            }

            @Override
            public void onComplete() {
                progress.add(2f);
            }
        });
        assertEquals(Header.WRITE_ROUTE, answer(write.getRequestId()).getHeader());
        // 20 points take two 256-byte packets, each acknowledged by the watch
        assertTrue(progress.contains(0f) && progress.contains(1f) && progress.contains(2f));

        assertEquals(List.of("Morning loop"), routeNames());

        Route read = PacketParser.getInstance().parseProfile(answer(factory.readRoute((byte) 0).send()));
        assertEquals("Morning loop", read.getName().trim());
        assertEquals(20, read.getSamples().size());
        LocationPoint last = read.getSamples().get(19);
        assertEquals(12.919, last.getLatitude(), 1e-4);
        assertEquals(77.538, last.getLongitude(), 1e-4);

        answer(factory.deleteRoute((byte) 0).send());
        assertEquals(List.of(), routeNames());
    }
}
