/*
 * Concrete BaseRequest that adds nothing; it is built either from a RequestConfig or with the base
 * constructor's defaults.
 */
package unnamed;

public class SimpleRequest extends BaseRequest {

	public SimpleRequest(RequestConfig requestConfig) {
		super(requestConfig);
	}

	public SimpleRequest() {
		super();
	}
}
