package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

/** Stand-in for firebase-messaging's generated encoder of {@link ObjectSerializer}: its extension as field 1. */
public final class ActivityEventEncoder implements ObjectEncoder<ObjectSerializer> {
    public static final ActivityEventEncoder INSTANCE = new ActivityEventEncoder();

    private static final FieldDescriptor EXTENSION = FieldDescriptor.builder("messagingClientEventExtension")
            .withProperty(AtProtobuf.builder().tag(1).build()).build();

    @Override
    public void encode(ObjectSerializer value, ObjectEncoderContext context) throws IOException {
        context.add(EXTENSION, value.buildSerializer());
    }
}
