// Stands in for zxing's BinaryShiftToken (package-private in the served zxing core), the Aztec
// encoding step that writes a run of raw bytes after a binary-shift header; unnamed.EncodingStep
// (the project's copy of zxing's Token) creates it.
package unnamed;

public final class ShiftedFieldWriter extends EncodingStep {
    public final short binaryShiftStart;
    public final short binaryShiftByteCount;

    public ShiftedFieldWriter(EncodingStep parent, int binaryShiftStart, int binaryShiftByteCount) {
        super(parent);
        this.binaryShiftStart = (short) binaryShiftStart;
        this.binaryShiftByteCount = (short) binaryShiftByteCount;
    }

    @Override
    public void write(BitArray bitArray, byte[] text) {
        int count = binaryShiftByteCount;
        for (int i = 0; i < count; i++) {
            // a header before the first byte, and before byte 31 when the run is 62 bytes or less
            if (i == 0 || (i == 31 && count <= 62)) {
                bitArray.appendBits(31, 5);
                if (count > 62) {
                    bitArray.appendBits(count - 31, 16);
                } else if (i == 0) {
                    bitArray.appendBits(Math.min(count, 31), 5);
                } else {
                    bitArray.appendBits(count - 31, 5);
                }
            }
            bitArray.appendBits(text[binaryShiftStart + i], 8);
        }
    }
}
