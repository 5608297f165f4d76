package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.messaging.reporting.MessagingClientEvent;

import java.io.IOException;

/** Stand-in for firebase-messaging's generated encoder of MessagingClientEvent: its fields 1 to 15. */
public final class LocationDataEncoder implements ObjectEncoder<MessagingClientEvent> {
    public static final LocationDataEncoder INSTANCE = new LocationDataEncoder();

    private static final FieldDescriptor PROJECTNUMBER = field("projectNumber", 1);
    private static final FieldDescriptor MESSAGEID = field("messageId", 2);
    private static final FieldDescriptor INSTANCEID = field("instanceId", 3);
    private static final FieldDescriptor MESSAGETYPE = field("messageType", 4);
    private static final FieldDescriptor SDKPLATFORM = field("sdkPlatform", 5);
    private static final FieldDescriptor PACKAGENAME = field("packageName", 6);
    private static final FieldDescriptor COLLAPSEKEY = field("collapseKey", 7);
    private static final FieldDescriptor PRIORITY = field("priority", 8);
    private static final FieldDescriptor TTL = field("ttl", 9);
    private static final FieldDescriptor TOPIC = field("topic", 10);
    private static final FieldDescriptor BULKID = field("bulkId", 11);
    private static final FieldDescriptor EVENT = field("event", 12);
    private static final FieldDescriptor ANALYTICSLABEL = field("analyticsLabel", 13);
    private static final FieldDescriptor CAMPAIGNID = field("campaignId", 14);
    private static final FieldDescriptor COMPOSERLABEL = field("composerLabel", 15);

    private static FieldDescriptor field(String name, int tag) {
        return FieldDescriptor.builder(name).withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    @Override
    public void encode(MessagingClientEvent value, ObjectEncoderContext context) throws IOException {
        context.add(PROJECTNUMBER, value.getProjectNumber());
        context.add(MESSAGEID, value.getMessageId());
        context.add(INSTANCEID, value.getInstanceId());
        context.add(MESSAGETYPE, value.getMessageType());
        context.add(SDKPLATFORM, value.getSdkPlatform());
        context.add(PACKAGENAME, value.getPackageName());
        context.add(COLLAPSEKEY, value.getCollapseKey());
        context.add(PRIORITY, value.getPriority());
        context.add(TTL, value.getTtl());
        context.add(TOPIC, value.getTopic());
        context.add(BULKID, value.getBulkId());
        context.add(EVENT, value.getEvent());
        context.add(ANALYTICSLABEL, value.getAnalyticsLabel());
        context.add(CAMPAIGNID, value.getCampaignId());
        context.add(COMPOSERLABEL, value.getComposerLabel());
    }
}
