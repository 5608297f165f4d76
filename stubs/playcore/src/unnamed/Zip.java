package unnamed;

/** Stand-in for Play Core's zip helper: little-endian reads from a zip header. */
public final class Zip {
    private Zip() {
    }

    public static long readUnsignedInt(byte[] buffer, int offset) {
        return ((long) readUnsignedShort(buffer, offset + 2) << 16) | readUnsignedShort(buffer, offset);
    }

    public static int readUnsignedShort(byte[] buffer, int offset) {
        return (buffer[offset] & 0xff) | ((buffer[offset + 1] & 0xff) << 8);
    }
}
