package unnamed;

/**
 * When the task is disposed, its source is dropped from the registry's pending sources.
 */
public final class SubscriptionRemover implements RemovalCallback {
    public final ed2 source;
    public final ListenerRegistry registry;

    @Override
    public final void onDispose(dd2 task) {
        ListenerRegistry.getPendingSources(this.registry).remove(this.source);
    }

    public SubscriptionRemover(ListenerRegistry registry, ed2 source) {
        this.registry = registry;
        this.source = source;
    }
}
