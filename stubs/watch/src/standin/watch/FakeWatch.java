/*
 * Stands in for the watch, the GATT peripheral the app pairs with. Under Robolectric it
 * registers as the bonded device with the stored address; when the app connects it offers the
 * service f0ba2800 (command characteristic 2806, notify characteristic 2801 with its CCCD) and the
 * GAP name characteristic 2A00, reassembles the frames the app writes, answers each command with
 * the frames the app's own parser reads (paged answers wait for the app's page acks), keeps what
 * the app writes and answers reads from it, and can send frames on its own (find my phone,
 * battery, a weather request) or refuse, ignore or drop the link. Under WatchGattServerShadow it
 * also reads the phone's notifications off the app's GATT server: on each new alert it asks for
 * each text the server offers (attributes 2, 6, 7 and 8: title, subtitle, body, text) and keeps them.
 */
package standin.watch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class FakeWatch {
    public static final UUID SERVICE = UUID.fromString("f0ba2800-6cac-4c99-9089-4b0a1df45002");
    public static final UUID COMMAND = UUID.fromString("f0ba2806-6cac-4c99-9089-4b0a1df45002");
    public static final UUID NOTIFY = UUID.fromString("f0ba2801-6cac-4c99-9089-4b0a1df45002");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final UUID GAP = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");
    public static final UUID DEVICE_NAME = UUID.fromString("00002A00-0000-1000-8000-00805f9b34fb");
    public static final UUID PHONE_ALERT = UUID.fromString("f0ba2803-6cac-4c99-9089-4b0a1df45002");
    public static final UUID PHONE_REQUEST = UUID.fromString("f0ba2804-6cac-4c99-9089-4b0a1df45002");
    public static final UUID PHONE_DATA = UUID.fromString("f0ba2805-6cac-4c99-9089-4b0a1df45002");

    private static final int ROUTE_SLOTS = 8;
    private static final int[] TEXT_ATTRIBUTES = {2, 6, 7, 8};

    public final BluetoothDevice device;
    public String name = "TRAQ";
    public byte model = 2;
    public byte sku = 7;
    public String serial = "TQ123456";
    public byte bleVersion = 46;
    public byte bootloader = 3;
    public byte batteryStatus = 0;
    public byte batteryLevel = 80;

    // what the app wrote, answered on reads
    public byte[] time;
    public byte[] profile;
    public byte[] activitySettings = defaultActivitySettings();
    /** The last firmware image the app sent (WRITE_DFU), once complete. */
    public byte[] firmware;
    public byte[] cardio = {60, (byte) 190, 95, 114, (byte) 133, (byte) 152, (byte) 190, (byte) 171};
    public byte[] system = {1, 0, 30, 0, 2, 0, 0, 7, 22, 0, 0};
    public boolean heartRateOn = true;
    public byte heartRate = 72;
    public final byte[][] routes = new byte[ROUTE_SLOTS][];
    public final List<byte[]> dailyRecords = new ArrayList<>();
    public final List<byte[]> summaries = new ArrayList<>();
    public final Map<String, byte[]> records = new HashMap<>();
    public final List<String> pairedNames = new ArrayList<>();
    public final List<int[]> sensors = new ArrayList<>();
    public boolean phoneFound;
    /** The last weather the phone wrote (0x0A), as the packet came. */
    public byte[] weather;
    /** The GPS-assist files the phone wrote (0x20), each as one stream. */
    public final List<byte[]> gpsAssistFiles = new ArrayList<>();
    /** The texts of the phone's alerts the watch read, as they came. */
    public final List<String> alertTexts = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Every packet the app wrote, frames joined, in order. */
    public final List<byte[]> received = new ArrayList<>();
    /** Command codes answered with the error frame 80 FF code, once each. */
    public final Set<Integer> refuse = new HashSet<>();
    /** Command codes left unanswered. */
    public final Set<Integer> ignore = new HashSet<>();
    public int connections;

    private BluetoothGatt gatt;
    private WatchGattRelay relay;
    private BluetoothGattCharacteristic notify;
    private List<byte[]> incoming;
    private int pagingCode = -1;
    private byte[] pagingStream;
    private int pagingSize;
    private int pagingCount;
    private final ByteArrayOutputStream pagedWrite = new ByteArrayOutputStream();
    private final ByteArrayOutputStream alertAttribute = new ByteArrayOutputStream();
    private int phoneRequests;

    public FakeWatch(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(device).setGattConnectionInterceptor(this::onConnect);
        WatchGattServerShadow.watch = this;
    }

    private void onConnect(BluetoothGatt newGatt) {
        connections++;
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);

        BluetoothGattService uart = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic command = new BluetoothGattCharacteristic(COMMAND,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        uart.addCharacteristic(command);
        uart.addCharacteristic(notify);

        BluetoothGattService gap = new BluetoothGattService(GAP, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic deviceName = new BluetoothGattCharacteristic(DEVICE_NAME,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        deviceName.setValue(name.getBytes(StandardCharsets.US_ASCII));
        gap.addCharacteristic(deviceName);

        shadow.addDiscoverableService(uart);
        shadow.addDiscoverableService(gap);
        shadow.allowCharacteristicNotification(notify);
        relay = new WatchGattRelay(shadow.getGattCallback(), this);
        shadow.setGattCallback(relay);
        incoming = null;
        pagingCode = -1;
        newGatt.connect();
    }

    /** The watch goes out of range. */
    public void dropLink() {
        gatt.disconnect();
    }

    /** The watch asks the phone to ring. */
    public void findPhone() {
        send(frame(0x09));
    }

    /** The watch asks the phone for the weather. */
    public void askForWeather() {
        send(frame(0x0A, (byte) 0));
    }

    public void sendBattery(int status, int level) {
        batteryStatus = (byte) status;
        batteryLevel = (byte) level;
        send(frame(0x0C, batteryStatus, batteryLevel));
    }

    /**
     * A characteristic the app notified on its GATT server: a new alert (category, id) is
     * answered with a request for its first text attribute; each attribute that comes whole is
     * kept and followed by a request for the next one.
     */
    void onPhoneNotified(BluetoothGattServer server, BluetoothGattCharacteristic characteristic, byte[] value) {
        if (characteristic.getUuid().equals(PHONE_ALERT) && value[0] == 1) {
            alertAttribute.reset();
            askPhone(server, characteristic, Arrays.copyOfRange(value, 1, 5), TEXT_ATTRIBUTES[0]);
        } else if (characteristic.getUuid().equals(PHONE_DATA)) {
            alertAttribute.write(value, 0, value.length);
            byte[] data = alertAttribute.toByteArray();
            if (data.length >= 8 && data.length >= 8 + le16(data, 6)) {
                alertTexts.add(new String(data, 8, le16(data, 6), StandardCharsets.UTF_8));
                alertAttribute.reset();
                for (int i = 0; i < TEXT_ATTRIBUTES.length - 1; i++) {
                    if (data[5] == TEXT_ATTRIBUTES[i]) {
                        askPhone(server, characteristic, Arrays.copyOfRange(data, 0, 4), TEXT_ATTRIBUTES[i + 1]);
                    }
                }
            }
        }
    }

    private void askPhone(BluetoothGattServer server, BluetoothGattCharacteristic notified, byte[] id, int attribute) {
        BluetoothGattCharacteristic request = notified.getService().getCharacteristic(PHONE_REQUEST);
        byte[] ask = {1, id[0], id[1], id[2], id[3], 1, (byte) attribute};
        shadowOf(server).notifyOnCharacteristicWriteRequest(device, ++phoneRequests, request, false, false, 0, ask);
    }

    void onWrite(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        if ((bytes[0] & 0x7F) == 0) {
            incoming = new ArrayList<>();
        }
        if (incoming == null) {
            return;
        }
        incoming.add(bytes);
        if ((bytes[0] & 0x80) != 0) {
            List<byte[]> frames = incoming;
            incoming = null;
            onPacket(frames);
        }
    }

    private void onPacket(List<byte[]> frames) {
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (byte[] f : frames) {
            joined.write(f, 0, f.length);
        }
        byte[] packet = joined.toByteArray();
        received.add(packet);
        int code = packet[1] & 0xFF;

        if (code == pagingCode && packet.length == 4) {
            int ack = le16(packet, 2);
            if (ack == 0xFFFF) {
                pagingCode = -1;
            } else {
                sendPage(ack);
            }
            return;
        }
        if (ignore.contains(code)) {
            return;
        }
        if (refuse.remove(code)) {
            send(frame(0xFF, (byte) code));
            return;
        }
        switch (code) {
            case 0x01:
                time = Arrays.copyOfRange(packet, 2, packet.length);
                send(frame(0x01));
                break;
            case 0x02:
                profile = Arrays.copyOfRange(packet, 2, 6);
                send(frame(0x02));
                break;
            case 0x03:
                activitySettings = packet.clone();
                send(frame(0x03));
                break;
            case 0x04:
                cardio = Arrays.copyOfRange(packet, 2, 10);
                send(frame(0x04));
                break;
            case 0x05:
                system = Arrays.copyOfRange(packet, 2, packet.length);
                send(frame(0x05));
                break;
            case 0x06:
                sendWatchInfo();
                break;
            case 0x09:
                phoneFound = true;
                break;
            case 0x0A:
                weather = packet.clone();
                send(frame(0x0A, (byte) 1));
                break;
            case 0x0C:
                send(frame(0x0C, batteryStatus, batteryLevel));
                break;
            case 0x20:
            case 0x39:
            case 0xE1:
                onPagedWrite(code, frames);
                break;
            case 0x37:
                sendPaged(code, routeNames(), 256);
                break;
            case 0x38: {
                byte[] route = routes[packet[2]];
                sendPaged(code, route == null ? new byte[0] : route, 256);
                break;
            }
            case 0x3A:
                // the routes after it move up: the watch keeps them packed, as the app lists them
                System.arraycopy(routes, packet[2] + 1, routes, packet[2], ROUTE_SLOTS - 1 - packet[2]);
                routes[ROUTE_SLOTS - 1] = null;
                send(frame(0x3A));
                break;
            case 0x41:
                sendPaged(code, join(dailyRecords), 256);
                break;
            case 0x49:
                if (summaries.isEmpty()) {
                    // no activity on the watch: the list read fails, as the last record's does
                    send(frame(0xFF, (byte) code));
                    break;
                }
                sendPaged(code, join(summaries), 256);
                break;
            case 0x4A: {
                byte[] record = records.get(packet[2] + ":" + le16(packet, 3));
                if (record == null) {
                    // no such record: the read fails
                    send(frame(0xFF, (byte) code));
                    break;
                }
                // the read names how many pages it wants (FFFF: all)
                sendPaged(code, withBlockMarks(record), 1024, le16(packet, 7));
                break;
            }
            case 0x52:
                sendPaged(code, connectedDevices(), 256);
                break;
            case 0x58:
                if (packet.length > 2) {
                    heartRateOn = packet[2] != 0;
                }
                send(frame(0x58, (byte) (heartRateOn ? 1 : 0), heartRateOn ? heartRate : 0));
                break;
            case 0x83:
                sendActivitySettings();
                break;
            case 0x84:
                send(frame(0x84, cardio));
                break;
            case 0x85:
                send(frame(0x85, system));
                break;
            case 0xE0:
                send(frame(0xE0));
                break;
            default:
                send(frame(0xFF, (byte) code));
                break;
        }
    }

    private void sendWatchInfo() {
        byte[] info = new byte[12];
        info[0] = model;
        info[1] = sku;
        System.arraycopy(serial.getBytes(StandardCharsets.US_ASCII), 0, info, 2, 8);
        info[10] = bleVersion;
        info[11] = bootloader;
        send(frame(0x06, info));
    }

    /** The stored 0x03 frames under the read's code, as one chunked answer. */
    private void sendActivitySettings() {
        byte[] answer = activitySettings.clone();
        answer[1] = (byte) 0x83;
        for (int start = 0; start < answer.length; start += 20) {
            send(Arrays.copyOfRange(answer, start, Math.min(answer.length, start + 20)));
        }
    }

    /**
     * A packet of a paged write: its data is kept and acknowledged with its index, the last one
     * with FFFF. The firmware image's closing header (index FFFF) ends the image.
     */
    private void onPagedWrite(int code, List<byte[]> frames) {
        byte[] first = frames.get(0);
        int index = le16(first, 2);
        int count = le16(first, 4);
        if (index == 0) {
            pagedWrite.reset();
        }
        if (index != 0xFFFF) {
            // a packet carries at most 256 bytes; the rest of its last frame is fill
            ByteArrayOutputStream packet = new ByteArrayOutputStream();
            packet.write(first, 6, first.length - 6);
            for (int i = 1; i < frames.size(); i++) {
                packet.write(frames.get(i), 1, frames.get(i).length - 1);
            }
            byte[] data = packet.toByteArray();
            int length = Math.min(256, data.length);
            // a packet short of 256 bytes ends the data: its last frame's 0xFF fill is dropped
            while (length < 256 && frames.size() > 1 && length > data.length - 19 && data[length - 1] == (byte) 0xFF) {
                length--;
            }
            pagedWrite.write(data, 0, length);
        }
        boolean last = code == 0xE1 ? index == 0xFFFF : index == count - 1;
        send(frame(code, (byte) (last ? 0xFF : index), (byte) (last ? 0xFF : index >> 8)));
        if (last && code == 0xE1) {
            firmware = pagedWrite.toByteArray();
        }
        if (last && code == 0x20) {
            gpsAssistFiles.add(pagedWrite.toByteArray());
        }
        if (last && code == 0x39) {
            for (int slot = 0; slot < ROUTE_SLOTS; slot++) {
                if (routes[slot] == null) {
                    routes[slot] = pagedWrite.toByteArray();
                    break;
                }
            }
        }
    }

    private void sendPaged(int code, byte[] stream, int pageSize) {
        sendPaged(code, stream, pageSize, 0xFFFF);
    }

    private void sendPaged(int code, byte[] stream, int pageSize, int pages) {
        pagingCode = code;
        pagingStream = stream;
        pagingSize = pageSize;
        pagingCount = Math.min(pages, Math.max(1, (stream.length + pageSize - 1) / pageSize));
        sendPage(0);
    }

    /**
     * One page: a first frame with the page index and count and 14 bytes, then frames of 19
     * bytes. Frames are 20 bytes (0xFF fill) except the very last of the answer.
     */
    private void sendPage(int page) {
        byte[] data = Arrays.copyOfRange(pagingStream, Math.min(pagingStream.length, page * pagingSize),
                Math.min(pagingStream.length, (page + 1) * pagingSize));
        boolean lastPage = page == pagingCount - 1;
        List<byte[]> frames = new ArrayList<>();
        int position = 0;
        int index = 0;
        do {
            int header = index == 0 ? 6 : 1;
            int take = Math.min(20 - header, data.length - position);
            byte[] f = new byte[20];
            Arrays.fill(f, (byte) 0xFF);
            f[0] = (byte) index;
            if (index == 0) {
                f[1] = (byte) pagingCode;
                f[2] = (byte) page;
                f[3] = (byte) (page >> 8);
                f[4] = (byte) pagingCount;
                f[5] = (byte) (pagingCount >> 8);
            }
            System.arraycopy(data, position, f, header, take);
            position += take;
            if (lastPage && position >= data.length) {
                f = Arrays.copyOf(f, header + take);
            }
            frames.add(f);
            index++;
        } while (position < data.length);
        frames.get(frames.size() - 1)[0] |= (byte) 0x80;
        for (byte[] f : frames) {
            send(f);
        }
    }

    /** Two bytes at every 4096 bytes of a record's stream, as the parser drops them. */
    private static byte[] withBlockMarks(byte[] record) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte b : record) {
            if (out.size() > 0 && out.size() % 4096 == 0) {
                out.write(0);
                out.write(0);
            }
            out.write(b);
        }
        return out.toByteArray();
    }

    private byte[] routeNames() {
        byte[] names = new byte[ROUTE_SLOTS * 20];
        Arrays.fill(names, (byte) 0xFF);
        for (int slot = 0; slot < ROUTE_SLOTS; slot++) {
            if (routes[slot] != null) {
                System.arraycopy(routes[slot], 6, names, slot * 20, 20);
            }
        }
        return names;
    }

    /** Counts, 12 reserved bytes, 38-byte named entries, then 19-byte sensor entries. */
    private byte[] connectedDevices() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(pairedNames.size());
        out.write(sensors.size());
        out.write(new byte[12], 0, 12);
        for (String paired : pairedNames) {
            byte[] entry = new byte[38];
            byte[] nameBytes = paired.getBytes(StandardCharsets.US_ASCII);
            System.arraycopy(nameBytes, 0, entry, 0, Math.min(20, nameBytes.length));
            out.write(entry, 0, entry.length);
        }
        for (int[] sensor : sensors) {
            byte[] entry = new byte[19];
            entry[0] = (byte) sensor[0];
            entry[1] = (byte) sensor[1];
            entry[2] = (byte) (sensor[1] >> 8);
            entry[3] = (byte) sensor[2];
            out.write(entry, 0, entry.length);
        }
        return out.toByteArray();
    }

    private static byte[] defaultActivitySettings() {
        byte[] settings = new byte[85];
        for (int i = 0; i < 5; i++) {
            settings[i * 20] = (byte) (i == 4 ? 0x84 : i);
        }
        settings[1] = 0x03;
        return settings;
    }

    private static byte[] join(List<byte[]> parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    static int le16(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8;
    }

    private static byte[] frame(int code, byte... payload) {
        byte[] f = new byte[2 + payload.length];
        f[0] = (byte) 0x80;
        f[1] = (byte) code;
        System.arraycopy(payload, 0, f, 2, payload.length);
        return f;
    }

    private void send(byte[] frame) {
        relay.notify(gatt, notify, frame);
    }
}
