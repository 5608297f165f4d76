// Stands in for the character table of zxing's Code93Reader, which the served zxing core keeps
// package-private; unnamed.Code93Encoder (the project's copy of Code93Writer) reads it.
package com.google.zxing.oned;

public final class Code93Tables {
    public static final int[] ENCODINGS = Code93Reader.CHARACTER_ENCODINGS;

    private Code93Tables() {
    }
}
