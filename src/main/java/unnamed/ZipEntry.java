package unnamed;

import java.util.Arrays;

/**
 * A bean class that represents an entry in a zip file.
 */
public final class ZipEntry {

    /**
     * Returns the name of the zip entry.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the size of the zip entry.
     */
    public long getSize() {
        return size;
    }

    /**
     * Returns the type of compression used on the zip entry.
     */
    public int getCompressionMethod() {
        return compressionMethod;
    }

    /**
     * Returns whether or not the zip entry is incomplete.
     */
    public boolean isPartial() {
        return isPartial;
    }

    /**
     * Returns whether or not the referenced zip entry is and end of archive (EOCD) record.
     */
    public boolean isEndOfArchive() {
        return isEndOfArchive;
    }

    /**
     * Returns the bytes of this zip entry's header (or the EOCD bytes if this entry is an EOCD record).
     */
    public byte[] getHeaderBytes() {
        return headerBytes;
    }

    /**
     * Returns whether or not the zip entry is a directory.
     */
    public final boolean isDirectory() {
        // A trailing slash in the name marks a directory. A null name is never a directory.
        return getName() == null ? false : getName().endsWith("/");
    }

    /**
     * Returns whether or not the zip entry is uncompressed.
     */
    public final boolean isStored() {
        // Method 0 is the zip format's stored, uncompressed method.
        return getCompressionMethod() == 0;
    }

    /**
     * The parameter order differs from the constructor: headerBytes comes before isEndOfArchive
     * here, but after it in the constructor.
     */
    public static ZipEntry create(String name, long size, int compressionMethod, boolean isPartial,
                           byte[] headerBytes, boolean isEndOfArchive) {
        return new ZipEntry(name, size, compressionMethod, isPartial, isEndOfArchive, headerBytes);
    }

    public ZipEntry() {
    }

    public ZipEntry(String name, long size, int compressionMethod, boolean isPartial,
                     boolean isEndOfArchive, byte[] headerBytes) {
        this();
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        // The array is kept by reference and returned as is by the getter, so changing it changes
        // equals and hashCode.
        this.headerBytes = headerBytes;
    }

    public String name;

    public long size;

    public int compressionMethod;

    public boolean isPartial;

    public boolean isEndOfArchive;

    public byte[] headerBytes;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ZipEntry) {
            ZipEntry that = (ZipEntry) o;
            // Header bytes are compared by content, which matches Arrays.hashCode in hashCode.
            return (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
                    && this.size == that.getSize()
                    && this.compressionMethod == that.getCompressionMethod()
                    && this.isPartial == that.isPartial()
                    && this.isEndOfArchive == that.isEndOfArchive()
                    && Arrays.equals(this.headerBytes,
                    that instanceof ZipEntry ? that.headerBytes : that
                            .getHeaderBytes());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in with multiplier 1000003. Booleans map to 1231/1237 as in
        // Boolean.hashCode. Size folds its high and low 32 bits, so 1L<<32 contributes 1.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (size >>> 32) ^ size;
        h$ *= 1000003;
        h$ ^= compressionMethod;
        h$ *= 1000003;
        h$ ^= isPartial ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isEndOfArchive ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= Arrays.hashCode(headerBytes);
        return h$;
    }

    @Override
    public String toString() {
        // Prints every header byte, so output grows with the header.
        return "ZipEntry{"
                + "name=" + name + ", "
                + "size=" + size + ", "
                + "compressionMethod=" + compressionMethod + ", "
                + "isPartial=" + isPartial + ", "
                + "isEndOfArchive=" + isEndOfArchive + ", "
                + "headerBytes=" + Arrays.toString(headerBytes)
                + "}";
    }
}
