/*
 * Binds three classes to singleton encoders in a Firebase encoder registry passed in by the
 * caller, using one registerEncoder call per pair. The class holds no state, so the shared
 * INSTANCE can configure any number of registries.
 */
package unnamed;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.messaging.reporting.MessagingClientEvent;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

/**
 * Registers the encoders for the three serialized types.
 */
public final class EncoderConfig implements Configurator {
    public static final Configurator INSTANCE = new EncoderConfig();

    @Override
    public final void configure(com.google.firebase.encoders.config.EncoderConfig<?> registry) {
        registry.registerEncoder(ObjectSerializer.class, ActivityEventEncoder.INSTANCE);
        registry.registerEncoder(MessagingClientEventExtension.class, SessionDataEncoder.INSTANCE);
        registry.registerEncoder(MessagingClientEvent.class, LocationDataEncoder.INSTANCE);
    }
}
