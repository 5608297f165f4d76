/*
 * An encoding step that appends a fixed value of a fixed bit width; the byte array passed to write
 * is not used.
 */
package unnamed;

public final class BitFieldWriter extends EncodingStep
{
    public final short shift;
    public final short value;
    
    public BitFieldWriter(final EncodingStep bitOperation, final int n, final int shift) {
        super(bitOperation);
        this.value = (short)n;
        this.shift = (short)shift;
    }
    
    @Override
    public void write(final BitArray bitWriter, final byte[] array) {
        bitWriter.appendBits(this.value, this.shift);
    }
    
    @Override
    public String toString() {
        // Masks the value to its low shift bits and sets bit shift as a leading 1 so that zeros
        // are kept; substring(1) then drops that 1. Value 5 with width 4 gives "<0101>".
        return "<" + Integer.toBinaryString(this.value & (1 << this.shift) - 1 | 1 << this.shift | 1 << this.shift).substring(1) + ">";
    }
}
