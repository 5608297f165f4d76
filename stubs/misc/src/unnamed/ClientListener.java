// Stands in for the listener type that unnamed.NullListener implements, from an unidentified library; it declares no member that NullListener has to provide.
package unnamed;

public interface ClientListener {
}
