package unnamed;

import java.util.Arrays;

/**
 * An incremental reader for Zipstream input. This reader provides an incremental interface for
 * reading Zip local file headers from the input without consuming the rest of the local file.
 * */
public final class ZipLocalHeaderReader {

    /**
     * The current buffer of the local file header.
     * */
    public byte[] buffer = new byte[4096];

    /**
     * The current number of bytes buffered.
     * */
    public int bytesBuffered;

    /**
     * The length of the header.
     * */
    public int headerLength;

    /**
     * The name length.
     * */
    public int nameLength;

    /**
     * The zip file signature.
     * */
    public long signature;

    /**
     * The compressed size.
     * */
    public long compressedSize;

    /**
     * The compression method.
     * */
    public int compressionMethod;

    /**
     * The zip file name.
     * */
    public String name;

    /**
     * Whether the signature is not that of a local file header.
     * */
    public boolean invalidHeader;

    public ZipLocalHeaderReader() {
        reset();
    }

    /**
     * Tries to fill the internal buffer to at least target bytes. This method may consume bytes out
     * of the input array. Returns the number consumed or -1 if failed to fill at target.
     * @param innerTarget the number of bytes the buffer should hold
     * @param input the input array
     * @param inputOffset the offset into the input array
     * @param inputCount the number of available bytes in the input array
     * @return the number of bytes consumed, 0 if the buffer already held enough, or -1
     * */
    public final int fillBuffer(int innerTarget, byte[] input, int inputOffset, int inputCount) {
        // Returns 0 when the buffer already holds target bytes, so a repeated call with fresh
        // input consumes nothing.
        if (bytesBuffered < innerTarget) {
            // number of bytes still missing, limited by what the input offers
            int toCopy = Math.min(inputCount, innerTarget - bytesBuffered);
            System.arraycopy(input, inputOffset, buffer, bytesBuffered, toCopy);
            bytesBuffered += toCopy;
            // A partial fill still keeps the copied bytes; the next call resumes at bytesBuffered
            // and must pass the input that follows them.
            if (bytesBuffered < innerTarget) {
                return -1;
            }
            // Only the bytes taken by this call, not the total buffered.
            return toCopy;
        }
        return 0;
    }

    /**
     * Tries to read the header from the input. Will return the number of bytes consumed reading
     * the header. This method my consume bytes out of the array, so after this call the array
     * pointer should be advanced by the amount of bytes consumed. Returns -1 if the header is not
     * yet fully buffered.
     * @param input the input array
     * @param inputOffset the offset into the input array
     * @param inputCount the number of available bytes in the input array
     * */
    public final int readHeader(byte[] input, int inputOffset, int inputCount) {
        // Fill the buffer up to the size of the fixed part of the LOC (30 bytes).
        int locLength = fillBuffer(30, input, inputOffset, inputCount);
        // Bytes copied before a -1 stay buffered, so the fixed part is completed across calls.
        if (locLength == -1) {
            return -1;
        }

        // Grab the signature and check it.
        if (signature == -1) {
            signature = Zip.readUnsignedInt(buffer, 0);
            // 0x04034b50 is the local file header signature.
            invalidHeader = signature != 0x4034b50L;
            if (!invalidHeader) {
                // Grab the important length information from the header.
                compressedSize = Zip.readUnsignedInt(buffer, 18);
                compressionMethod = Zip.readUnsignedShort(buffer, 8);
                nameLength = Zip.readUnsignedShort(buffer, 26);
                int extraLength = Zip.readUnsignedShort(buffer, 28);
                // The size of the full header is size of the LOC itself plus the length of the name
                // plus the length of the extra.
                headerLength = 30 + nameLength + extraLength;
                // Make sure we have enough space to hold the entire header.
                if (buffer.length < headerLength) {
                    // The size doubles until the header fits, so a 5000-byte header grows the
                    // buffer from 4096 to 8192.
                    int newLength = buffer.length;
                    do {
                        newLength += newLength;
                    } while (newLength < headerLength);
                    buffer = Arrays.copyOf(buffer, newLength);
                }
            }
        }

        // Attempt to read the rest of the header.
        int remainderRead = fillBuffer(headerLength, input, inputOffset + locLength,
                inputCount - locLength);
        if (remainderRead == -1) {
            return -1;
        }
        // On a resumed call, locLength is 0 because the fixed 30 bytes are already buffered.
        int consumed = locLength + remainderRead;


        // The name is decoded once with the platform default charset.
        if (!invalidHeader && name == null) {
            // We have enough space to hold the entire header, get the name.
            name = new String(buffer, 30, nameLength);
        }

        return consumed;
    }

    /**
     * An incomplete header gives a partial entry and keeps the state; a complete one is copied,
     * and then the reader resets for the next entry.
     */
    public final ZipEntry finishEntry() {
        ZipEntry entry;
        if (bytesBuffered < headerLength) {
            // Make an entry using only the data we have buffered.
            entry = ZipEntry.create(name, compressedSize, compressionMethod, true,
                    Arrays.copyOf(buffer, bytesBuffered), invalidHeader);
        } else {
            // Make an entry using the full header byte array.
            entry = ZipEntry.create(name, compressedSize, compressionMethod, false,
                    Arrays.copyOf(buffer, headerLength), invalidHeader);
            reset();
        }
        return entry;
    }


    public final int getHeaderLength() {
        return headerLength;
    }

    /**
     * The buffer keeps its grown size. headerLength 30 makes the first fill target only the fixed
     * part.
     */
    public final void reset() {
        bytesBuffered = 0;
        name = null;
        nameLength = -1;
        headerLength = 30;
        signature = -1;
        compressionMethod = -1;
        compressedSize = -1;
        invalidHeader = false;
    }

}
