/*
 * Encodes objects to bytes with one encoder registry, built once from the shared encoder
 * configuration when the class loads.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

public abstract class ObjectSerializer {

    public static final ProtoEncoderRegistry SERIALIZER;

    static {
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        EncoderConfig.INSTANCE.configure(builder);
        SERIALIZER = builder.build();
    }

    /**
     * Writes into an in-memory buffer and returns its contents. An IOException is caught, so the
     * caller gets whatever bytes were written up to that point, possibly none.
     */
    public static byte[] serialize(Object object) {
        ProtoEncoderRegistry encoder = SERIALIZER;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            encoder.encode(object, byteArrayOutputStream);
        } catch (IOException e) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    public abstract MessagingClientEventExtension buildSerializer();
}
