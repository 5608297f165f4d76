package unnamed;

/**
 * Subclasses report through supportsType whether createBindings applies to a holder.
 */
public abstract class TypeBoundAdapterFactory extends TypedOperation {
    public TypeBoundAdapterFactory(int type) {
        super(type);
    }

    public abstract Capability[] createBindings(ListenerRegistry.ListenerHolder<?> holder);

    public abstract boolean supportsType(ListenerRegistry.ListenerHolder<?> holder);
}
