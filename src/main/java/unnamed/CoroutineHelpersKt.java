/*
 * Builds an AsyncStream from a StreamProducer by delegating to StreamBuilders; the $default
 * variant forwards the default-argument mask and marker unchanged.
 */
package unnamed;

public final class CoroutineHelpersKt {

    public static final AsyncStream createFlow(final StreamProducer callbackTransformer) {
        return StreamBuilders.create(callbackTransformer);
    }

    // Variant used when default arguments are applied.
    public static AsyncStream createFlow$default(StreamProducer callbackTransformer, int mask, Object marker) {
        return StreamBuilders.create$default(callbackTransformer, mask, marker);
    }

}
