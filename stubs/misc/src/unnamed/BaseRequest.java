// Stands in for the base class of unnamed.SimpleRequest, from an unidentified library: it keeps the
// RequestConfig it is built with.
package unnamed;

public class BaseRequest {
    public final RequestConfig requestConfig;

    public BaseRequest(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }

    public BaseRequest() {
        this(null);
    }
}
