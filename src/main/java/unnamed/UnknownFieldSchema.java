/*
 * Schema that counts a prototype as a message type only when it is a GeneratedMessage. The setter
 * and the getter both cast the message to GeneratedMessage to read its unknownFields, so any other
 * object fails with ClassCastException.
 */
package unnamed;

/**
 * A schema for {@link UnknownFieldSet}.
 *
 */
public final class UnknownFieldSchema extends Schema {

    @Override
    public boolean isMessageType(Message2 prototype) {
        return prototype instanceof GeneratedMessage;
    }

    @Override
    public void setToMessage(Object message) {
        UnknownFieldSet unknownFields =
                ((GeneratedMessage) message).unknownFields;
        throw null;
    }

    @Override
    public UnknownFieldSet getBuilderFromMessage(Object message) {
        UnknownFieldSet unknownFields =
                ((GeneratedMessage) message).unknownFields;
        throw null;
    }

}
