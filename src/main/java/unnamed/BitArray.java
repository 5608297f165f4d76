/*
 * Holds a growable sequence of bits packed 32 per int, with bit i stored in word i/32 at position
 * i&31. Appending bits grows the storage as needed. toBytes writes the bits out
 * most-significant-bit first within each byte.
 */
package unnamed;

import java.util.Arrays;

public final class BitArray
        implements Cloneable {
    /**
     * The storage may hold more words than size needs, and the bits past size stay zero unless the
     * array was supplied already filled.
     */
    public int[] bits;
    /**
     * The number of valid bits. get does not check against it.
     */
    public int size;

    public BitArray() {
        this.size = 0;
        this.bits = new int[1];
    }

    /**
     * Stores the given array as is, and size is taken on trust.
     */
    public BitArray(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    public static int[] makeArray(int size) {
        // Rounds up to whole words, for example 33 bits needs 2 ints.
        return new int[(size + 31) / 32];
    }

    public void appendBit(boolean bit) {
        this.ensureCapacity(this.size + 1);
        if (bit) {
            int[] words = this.bits;
            int index = this.size;
            words[index / 32] = words[index / 32] | 1 << (index & 31);
        }
        ++this.size;
    }

    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        this.ensureCapacity(this.size + numBits);
        while (numBits > 0) {
            // Appends the low numBits of value from the highest bit down, for example value 5 with
            // 3 bits appends 1, 0, 1.
            boolean bit = (value >> numBits - 1 & 1) == 1;
            this.appendBit(bit);
            --numBits;
        }
    }

    public void appendBitArray(BitArray other) {
        int otherSize = other.size;
        this.ensureCapacity(this.size + otherSize);
        for (int i = 0; i < otherSize; ++i) {
            this.appendBit(other.get(i));
        }
    }

    @Override
    public BitArray clone() {
        return new BitArray(this.bits.clone(), this.size);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof BitArray)) {
            return false;
        }
        object = (BitArray) object;
        // The whole word arrays are compared, so two arrays with equal bits but different word
        // counts are not equal.
        if (this.size == ((BitArray) object).size && Arrays.equals(this.bits, ((BitArray) object).bits)) {
            return true;
        }
        return false;
    }

    public final void ensureCapacity(int size) {
        // Capacity in bits is the word count times 32. When it is short, the array grows to
        // exactly the words needed.
        if (size > this.bits.length << 5) {
            int[] newBits = BitArray.makeArray(size);
            int[] oldBits = this.bits;
            System.arraycopy(oldBits, 0, newBits, 0, oldBits.length);
            this.bits = newBits;
        }
    }

    public boolean get(int index) {
        if ((this.bits[index / 32] & 1 << (index & 31)) != 0) {
            return true;
        }
        return false;
    }

    public int getSize() {
        return this.size;
    }

    public int getSizeInBytes() {
        // Rounds up, for example 9 bits needs 2 bytes.
        return (this.size + 7) / 8;
    }

    @Override
    public int hashCode() {
        return this.size * 31 + Arrays.hashCode(this.bits);
    }

    public void xor(BitArray other) {
        if (this.size != other.size) {
            throw new IllegalArgumentException("Sizes don't match");
        }
        int index = 0;
        while (true) {
            int[] words = this.bits;
            if (index >= words.length) {
                return;
            }
            // XOR runs word by word over this array's length, so other must have at least as many
            // words.
            words[index] = words[index] ^ other.bits[index];
            ++index;
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(this.size + this.size / 8 + 1);
        for (int i = 0; i < this.size; ++i) {
            // A space is written before each group of 8 bits, including the first.
            if ((i & 7) == 0) {
                stringBuilder.append(' ');
            }
            char c = this.get(i) ? (char) 'X' : (char) '.';
            stringBuilder.append(c);
        }
        return stringBuilder.toString();
    }

    public void toBytes(int bitOffset, byte[] array, int offset, int numBytes) {
        for (int i = 0; i < numBytes; ++i) {
            int theByte = 0;
            for (int j = 0; j < 8; ++j) {
                if (this.get(bitOffset)) {
                    // The first bit read becomes bit 7 of the byte, for example bits
                    // 1,0,0,0,0,0,0,1 give 0x81.
                    theByte |= 1 << 7 - j;
                }
                ++bitOffset;
            }
            array[offset + i] = (byte) theByte;
        }
    }
}
