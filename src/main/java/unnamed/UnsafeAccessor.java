package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Defines access to some used methods for {@link Unsafe} instance.
 */
@SuppressWarnings("deprecation")
public abstract class UnsafeAccessor {

  /**
   * Offsets passed to the accessors below must come from fieldOffset, or from arrayBaseOffset and
   * arrayIndexScale for arrays. Nothing here checks bounds or types.
   */
  public final Unsafe unsafe;

  public UnsafeAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  /**
   * @param type the array class to be examined
   * @see Unsafe#arrayBaseOffset(Class)
   */
  public final int arrayBaseOffset(Class<?> type) {
    return unsafe.arrayBaseOffset(type);
  }

  /**
   * @param type the array class to be examined
   * @see Unsafe#arrayIndexScale(Class)
   */
  public final int arrayIndexScale(Class<?> type) {
    // Element i of an array sits at arrayBaseOffset(type) + i * arrayIndexScale(type). With a base
    // of 16 and a scale of 4, index 3 is at offset 28.
    return unsafe.arrayIndexScale(type);
  }

  /**
   * @param object the object which contains value
   * @param offset the address of the value
   */
  public abstract boolean getBooleanAt(Object object, long offset);

  /**
   * @param object the object which contains value
   * @param offset the address of the value
   */
  public abstract float getFloatAt(Object object, long offset);

  /**
   * @param object the object which contains value
   * @param offset the address of the value
   */
  public abstract double getDoubleAt(Object object, long offset);

  /**
   * @param object the object which contains value
   * @param offset the address of the value
   * @see Unsafe#getInt(Object, long)
   */
  public final int getIntAt(Object object, long offset) {
    // Plain read with no volatile ordering.
    return unsafe.getInt(object, offset);
  }

  /**
   * @param object the object which contains value
   * @param offset the address of the value
   * @see Unsafe#getLong(Object, long)
   */
  public final long getLongAt(Object object, long offset) {
    return unsafe.getLong(object, offset);
  }

  /**
   * @param field the field
   * @see Unsafe#objectFieldOffset(Field)
   */
  public final long fieldOffset(Field field) {
    // The offset is fixed for the field's class, so it can be computed once and reused for every
    // instance.
    return unsafe.objectFieldOffset(field);
  }

  /**
   * @param object the object which contains value
   * @param offset the address of the value
   * @see Unsafe#getObject(Object, long)
   */
  public final Object getObjectAt(Object object, long offset) {
    return unsafe.getObject(object, offset);
  }

  /**
   * @param object the object which must contain the value
   * @param offset the address of the memory to be written
   * @param value the value to be written
   */
  public abstract void putBooleanAt(Object object, long offset, boolean value);

  /**
   * @param object the object which must contain the value
   * @param offset the address of the memory to be written
   * @param value the value to be written
   */
  public abstract void putByteAt(Object object, long offset, byte value);

  /**
   * @param object the object which must contain the value
   * @param offset the address of the memory to be written
   * @param value the value to be written
   */
  public abstract void putFloatAt(Object object, long offset, float value);

  /**
   * @param object the object which must contain the value
   * @param offset the address of the memory to be written
   * @param value the value to be written
   */
  public abstract void putDoubleAt(Object object, long offset, double value);

  /**
   * @param object the object which must contain the value
   * @param offset the address of the memory to be written
   * @param value the value to be written
   * @see Unsafe#putInt(Object, long, int)
   */
  public final void putIntAt(Object object, long offset, int value) {
    // Plain write with no memory barrier. A wrong offset overwrites unrelated memory rather than
    // failing.
    unsafe.putInt(object, offset, value);
  }

  /**
   * @param object the object which must contain the value
   * @param offset the address of the memory to be written
   * @param value the value to be written
   * @see Unsafe#putLong(Object, long, long)
   */
  public final void putLongAt(Object object, long offset, long value) {
    unsafe.putLong(object, offset, value);
  }

  /**
   * @param object the object which must contain the value
   * @param offset the address of the memory to be written
   * @param value the value to be written
   * @see Unsafe#putObject(Object, long, Object)
   */
  public final void putObjectAt(Object object, long offset, Object value) {
    // Writes the reference without a type check, so value must match the field's declared type.
    unsafe.putObject(object, offset, value);
  }
}
