// Stands in for the entry type that unnamed.KeyedRequestHandler files under a key, from an
// unidentified library; no member of it is used.
package unnamed;

public interface RegistryEntry {
}
