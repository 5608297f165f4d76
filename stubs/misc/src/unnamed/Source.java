// Stands in for the source type that unnamed.ServiceFactory passes on, from an unidentified
// library; no member of it is used.
package unnamed;

public interface Source {
}
