// Stands in for the update interface that unnamed.KeyedRequestHandler implements, from an
// unidentified library: applies an entry and hands back the registry.
package unnamed;

public interface RegistryUpdate {
    Registry apply(RegistryEntry entry);
}
