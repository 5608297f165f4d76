// Stands in for the listener type that unnamed.ListenerRegistry2 keeps, from an unidentified library; no member of it is used.
package unnamed;

public interface RegisteredListener {
}
