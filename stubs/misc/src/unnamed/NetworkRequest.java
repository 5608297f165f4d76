// Stands in for Volley's Request (Volley is not served), the request type that unnamed.HttpStack
// (a copy of Volley's HttpStack) takes; no member of it is used.
package unnamed;

public abstract class NetworkRequest<T> {
}
