package unnamed;

/**
 * Rejects null at construction, so getValue never returns null.
 */
public final class ResultHolder {

    public final ObjectWrapper value;

    public ResultHolder(ObjectWrapper delegate) {

        this.value = Preconditions.checkNotNull(delegate);
    }

    public final ObjectWrapper getValue() {

        return value;
    }

}
