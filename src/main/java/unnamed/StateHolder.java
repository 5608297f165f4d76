package unnamed;

/**
 * The fields are public and mutable, and both getters return them as stored, null until assigned.
 */
public final class StateHolder {

    public ApiIdentifier<?> source;
    public CompletionSignal<Boolean> flag;

    public final CompletionSignal<Boolean> getFlag() {
        return this.flag;
    }

    public final ApiIdentifier<?> getSource() {
        return this.source;
    }
}
