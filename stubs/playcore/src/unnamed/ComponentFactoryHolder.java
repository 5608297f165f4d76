package unnamed;

/** Stand-in for Play Core's holder of the single {@link ComponentFactory}. */
public final class ComponentFactoryHolder {
    private static final ComponentFactory INSTANCE = new ComponentFactory();

    private ComponentFactoryHolder() {
    }

    public static ComponentFactory instance() {
        return INSTANCE;
    }
}
