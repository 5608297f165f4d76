package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/** Stand-in for firebase-encoders' default fallback encoder: a type without an encoder is an error. */
public final class DefaultObjectEncoder implements ObjectEncoder<Object> {
    public static final DefaultObjectEncoder INSTANCE = new DefaultObjectEncoder();

    @Override
    public void encode(Object value, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
