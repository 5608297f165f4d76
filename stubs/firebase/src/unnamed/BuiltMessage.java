package unnamed;

import java.lang.annotation.Annotation;

/** Stand-in for firebase-encoders' built form of the protobuf field annotation ({@link FieldOption}). */
public final class BuiltMessage implements FieldOption {
    private final int number;
    private final IntegerEncoding policy;

    public BuiltMessage(int number, IntegerEncoding policy) {
        this.number = number;
        this.policy = policy;
    }

    @Override
    public int number() {
        return number;
    }

    @Override
    public IntegerEncoding policy() {
        return policy;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldOption.class;
    }
}
