package app.livingroom;

/**
 * All a mask effect is given by the app (audio, capture, sensors, models, rendering...), as its
 * builder gathered them.
 */
public final class MaskMediaConfig {
    public final MaskConfigBuilder builder;

    public MaskMediaConfig(MaskConfigBuilder builder) {
        this.builder = builder;
    }
}
