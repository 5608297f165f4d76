/*
 * The two registerEncoder overloads file a class under either an object encoder or a value
 * encoder, and each removes the class from the other map, so a class lives in at most one of them.
 * The last registration for a class wins. build copies both maps, so registering more encoders
 * afterwards does not change a registry that was already built.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

/** Collects encoders and builds a {@link ProtoEncoderRegistry}. */
public final class EncoderConfigBuilder implements EncoderConfig<EncoderConfigBuilder> {

  /**
   * A constant with value 0 that no method here reads.
   */
  public static final int DEFAULT_VALUE = 0;
  public static final ObjectEncoder<Object> DEFAULT_ENCODER = DefaultObjectEncoder.INSTANCE;

  public final Map<Class<?>, ObjectEncoder<?>> encoders = new HashMap<>();
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();
  /**
   * Always DefaultObjectEncoder.INSTANCE, because the field is final and has no setter.
   */
  public final ObjectEncoder<Object> fallbackEncoder = DEFAULT_ENCODER;

  @Override
  public <T> EncoderConfigBuilder registerEncoder(Class<T> clazz, ObjectEncoder<? super T> encoder) {
    encoders.put(clazz, encoder);
    valueEncoders.remove(clazz);
    return this;
  }

  /**
   * This builds and returns a {@link ProtoEncoderRegistry} that would encode protos using provided
   * configuration.
   */
  @Override
  public <T> EncoderConfigBuilder registerEncoder(Class<T> clazz, ValueEncoder<? super T> encoder) {
    valueEncoders.put(clazz, encoder);
    encoders.remove(clazz);
    return this;
  }

  public ProtoEncoderRegistry build() {
    return new ProtoEncoderRegistry(
        new HashMap<Class<?>, ObjectEncoder<?>>(encoders),
        new HashMap<Class<?>, ValueEncoder<?>>(valueEncoders),
        fallbackEncoder);
  }
}
