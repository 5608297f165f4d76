// Stands in for Apache HttpClient's HttpResponse (Android's legacy org.apache.http, not on the
// class path), the result type that unnamed.HttpStack (a copy of Volley's HttpStack) declares.
package org.apache.http;

public interface HttpResponse {
}
