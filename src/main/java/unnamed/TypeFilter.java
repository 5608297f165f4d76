/*
 * Two checks for whether a class or a method request is supported.
 */
package unnamed;

public interface TypeFilter {
    boolean supportsType(final Class<?> cls);

    boolean supportsRequest(final MethodRequest request);
}
