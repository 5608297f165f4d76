/*
 * A Provider4 whose get() builds a fresh ConfigBuilder2 on every call, while the shared factory
 * comes from ComponentFactoryHolder.
 */
package unnamed;

public final class ComponentFactory implements Provider4 {
    public static ComponentFactory getInstance() {
        return ComponentFactoryHolder.instance();
    }

    public static ConfigBuilder2 createBuilder() {
        return new ConfigBuilder2();
    }

    @Override
    public final Object get() {
        return createBuilder();
    }
}
