/*
 * Provider4 that yields a new Instance on each get call.
 */
package unnamed;

public final class InstanceSupplier implements Provider4 {
  @Override
  public final Object get() {
    return InstanceSupplier.create();
  }

  public static Instance create() {
    return new Instance();
  }
}
