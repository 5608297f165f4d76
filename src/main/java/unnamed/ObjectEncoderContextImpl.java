/*
 * Forwards exactly one value per field to a DataEncoder. reset must bind the field and its
 * nullability before each add, and a second add without a reset throws EncodingException.
 */
package unnamed;

import java.io.IOException;

public final class ObjectEncoderContextImpl implements ValueEncoderContext {
    public final DataEncoder delegate;
    public FieldDescriptor fieldDescriptor;
    public boolean valueEncoded = false;
    public boolean nullable = false;

    public ObjectEncoderContextImpl(DataEncoder delegate) {
        this.delegate = delegate;
    }

    /**
     * The flag is set before the delegate writes, so a failed write still counts as encoded until
     * the next reset.
     */
    public final void ensureNotEncoded() {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
    }


    @Override
    public final ValueEncoderContext add(String withValue) throws IOException {
        ensureNotEncoded();
        delegate.encodeString(fieldDescriptor, withValue, nullable);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean withValue) throws IOException {
        ensureNotEncoded();
        // A boolean is encoded as an int, with true as 1 and false as 0.
        delegate.encodeInt(fieldDescriptor, withValue ? 1 : 0, nullable);
        return this;
    }

    public final void reset(
            FieldDescriptor withField, boolean onOptionalSupport
    ) {
        // Clearing the flag is what allows one more add for the new field.
        valueEncoded = false;
        this.fieldDescriptor = withField;
        nullable = onOptionalSupport;
    }
}
