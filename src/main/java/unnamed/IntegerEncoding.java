/*
 * Lists three integer encoding modes and has no behavior of its own.
 */
package unnamed;

public enum IntegerEncoding {
  DEFAULT,
  SIGNED,
  FIXED;
}
