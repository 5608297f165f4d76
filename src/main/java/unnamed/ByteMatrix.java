/*
 * Stores a width-by-height grid of bytes as rows indexed data[y][x], with setters that truncate an
 * int to a byte or store a boolean as 1 or 0, and a text dump of the grid.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;

public final class ByteMatrix {

    public final byte[][] data;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        // Array.newInstance with (height, width) yields height rows of width bytes each, all
        // starting at 0.
        this.data = (byte[][]) Array.newInstance(byte.class, height, width);
        this.width = width;
        this.height = height;
    }

    public void fill(byte value) {
        for (byte[] bytes : data) {
            Arrays.fill(bytes, value);
        }
    }

    /**
     * Arguments are x then y, but the array is indexed row first; out-of-range values throw
     * ArrayIndexOutOfBoundsException.
     */
    public byte get(int x, int y) {
        return data[y][x];
    }

    /**
     * Returns the backing array itself, so writes through it change this matrix.
     */
    public byte[][] getData() {
        return data;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void set(int x, int y, int value) {
        // The cast keeps the low 8 bits, so 256 stores 0 and 255 reads back as -1.
        data[y][x] = (byte) value;
    }

    public void setFlag(int x, int y, boolean value) {
        data[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; ++y) {
            byte[] bytesY = data[y];
            int x;
            for (x = 0; x < width; ++x) {
                switch (bytesY[x]) {
                    case 0:
                        sb.append(" 0");
                        break;
                    case 1:
                        sb.append(" 1");
                        break;
                    // Any value other than 0 or 1 prints as two spaces, so a row {0, 1, 2} becomes
                    // " 0 1  ".
                    default:
                        sb.append("  ");
                        break;
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
