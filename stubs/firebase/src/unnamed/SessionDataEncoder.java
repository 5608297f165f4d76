package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.IOException;

/** Stand-in for firebase-messaging's generated encoder of MessagingClientEventExtension: its event as field 1. */
public final class SessionDataEncoder implements ObjectEncoder<MessagingClientEventExtension> {
    public static final SessionDataEncoder INSTANCE = new SessionDataEncoder();

    private static final FieldDescriptor EVENT = FieldDescriptor.builder("messagingClientEvent")
            .withProperty(AtProtobuf.builder().tag(1).build()).build();

    @Override
    public void encode(MessagingClientEventExtension value, ObjectEncoderContext context) throws IOException {
        context.add(EVENT, value.getMessagingClientEventInternal());
    }
}
