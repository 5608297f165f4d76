package unnamed;

/**
 * One device in the watch's connected-devices list (0x52): a paired phone or watch by name, or a
 * sensor by type and id with a third value.
 */
public class DeviceEntry {
    private String name;
    private String address;
    private short type = -1;
    private int id = -1;
    private short value = -1;

    public DeviceEntry(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public DeviceEntry(short type, int id, short value) {
        this.type = type;
        this.id = id;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public short getType() {
        return type;
    }

    public int getId() {
        return id;
    }
}
