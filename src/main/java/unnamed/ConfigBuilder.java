/*
 * Collects a count and builds a BuiltMessage from it and the fixed DEFAULT integer encoding;
 * setCount returns this for chaining.
 */
package unnamed;

public final class ConfigBuilder {
  public int count;
  public final IntegerEncoding mode = IntegerEncoding.DEFAULT;

  public final FieldOption build() {
    return new BuiltMessage(count, mode);
  }

  public final ConfigBuilder setCount(int count) {
    this.count = count;
    return this;
  }
}
