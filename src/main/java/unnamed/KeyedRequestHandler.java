/*
 * Registry update that stores each applied entry under one fixed key in the target registry, then
 * returns that same registry.
 */
package unnamed;

public final class KeyedRequestHandler implements RegistryUpdate {
    public final Registry target;
    public final String key;

    public KeyedRequestHandler(Registry target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public final Registry apply(RegistryEntry entry) {
        target.put(key, entry);
        return this.target;
    }
}
