/*
 * Four input modes; AUTO comes first, so its ordinal is 0.
 */
package unnamed;

public enum InputType {
  AUTO,

  TEXT,

  BYTE,

  NUMERIC
}
