// Stands in for the source passed to unnamed.NullListener, from an unidentified library; no member of it is used.
package unnamed;

public interface ListenerSource {
}
