package com.renvaria.sdk.ble;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.BluetoothCommandFactory;
import unnamed.DeviceEntry;
import unnamed.PacketParser;

@RunWith(RobolectricTestRunner.class)
public class ConnectedDevicesTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    @Test
    public void readsTheDevicesConnectedToTheWatch() {
        link.watch.pairedNames.add("Pixel 7");
        link.watch.pairedNames.add("Galaxy S21");
        link.watch.sensors.add(new int[]{2, 513, 90});
        link.startConnected();

        int id = BluetoothCommandFactory.getInstance().readConnectedDevices().getId();
        List<DeviceEntry> devices = PacketParser.getInstance().parseEntryList(link.awaitFrame(id));

        assertEquals(3, devices.size());
        assertEquals("Pixel 7", devices.get(0).getName().trim());
        assertEquals("Galaxy S21", devices.get(1).getName().trim());
        assertEquals(2, devices.get(2).getType());
        assertEquals(513, devices.get(2).getId());
    }
}
