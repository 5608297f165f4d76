package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ZigZag {
    public static final int ZERO = 0;

    public ZigZag(DefaultConstructorMarker marker) {
    }

    // Decodes a ZigZag-encoded 32-bit value.
    public static int decodeInt(int n) {
        // -(n & 1) is all ones for odd n, so 3 decodes to -2 and 4 to 2.
        return (-(n & 1)) ^ (n >>> 1);
    }

    // Decodes a ZigZag-encoded 64-bit value.
    public static long decodeLong(long n) {
        // The unsigned shift clears the top bit before the XOR.
        return (-(n & 1)) ^ (n >>> 1);
    }
}
