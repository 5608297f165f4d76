// Stands in for the constructors of zxing's ReaderException, which the served zxing core keeps
// package-private; unnamed.LightweightException (the project's copy of FormatException) extends it.
package com.google.zxing;

public abstract class CodeReaderException extends ReaderException {
    protected CodeReaderException() {
    }

    protected CodeReaderException(Throwable cause) {
        super(cause);
    }
}
