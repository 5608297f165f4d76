package unnamed;

/**
 * Registers the encoders for the three serialized types.
 */
public final class EncoderConfig implements ConfigModule {
    public static final ConfigModule INSTANCE = new EncoderConfig();

    /**
     * Maps each of the three serialized types to its encoder's shared INSTANCE.
     */
    @Override
    public final void configure(EncoderRegistry<?> registry) {
        registry.register(ObjectSerializer.class, ActivityEventEncoder.INSTANCE);
        registry.register(SerializerFactory.class, SessionDataEncoder.INSTANCE);
        registry.register(LocationData.class, LocationDataEncoder.INSTANCE);
    }
}
