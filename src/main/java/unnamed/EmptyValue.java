/*
 * Value type with no content: every EmptyValue instance equals every other and shares one
 * class-based hash code.
 */
package unnamed;

public final class EmptyValue extends BaseValue {
  public static final EmptyValue INSTANCE = new EmptyValue();

  @Deprecated
  public EmptyValue() {}

  @Override
  public boolean equals(Object obj) {
    return (this == obj) || (obj instanceof EmptyValue);
  }

  @Override
  public int hashCode() {
    return EmptyValue.class.hashCode();
  }
}
