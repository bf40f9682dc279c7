package app.livingroom;

/**
 * Hands out the decoder factory of transcodes.
 */
public final class DecoderFactoryProvider {
    private static final DecoderFactory INSTANCE = new DecoderFactory();

    public static DecoderFactory get(InjectorLike injector) {
        return INSTANCE;
    }
}
