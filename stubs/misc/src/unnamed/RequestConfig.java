// Stands in for the response type that unnamed.NetworkException (a copy of Volley's VolleyError, whose NetworkResponse this is) and unnamed.SimpleRequest carry; Volley is not served and no member of it is used.
package unnamed;

public class RequestConfig {
}
