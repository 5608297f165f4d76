// Stands in for the request type that unnamed.TypeFilter is asked about, from an unidentified library; no member of it is used.
package unnamed;

public interface MethodRequest {
}
