/*
 * Supplies a value of type T each time get is called.
 */
package unnamed;

public interface Provider5<T> {
  T get();
}
