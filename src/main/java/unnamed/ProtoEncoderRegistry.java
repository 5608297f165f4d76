/*
 * Holds class-keyed object and value encoder maps plus a fallback encoder, and builds a new
 * DataEncoder over the given stream for each encode call. No per-write state is kept between
 * calls.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

public final class ProtoEncoderRegistry {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public ProtoEncoderRegistry(Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * An IOException raised while the DataEncoder writes reaches the caller, and output is not
     * closed here.
     */
    public final void encode(Object value, OutputStream output) throws IOException {
        new DataEncoder(output, this.objectEncoders, this.valueEncoders, this.fallbackEncoder).encode(value);
    }
}
