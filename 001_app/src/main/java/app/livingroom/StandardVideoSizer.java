package app.livingroom;

/**
 * Sizes the output with the encoder settings it is given.
 */
public final class StandardVideoSizer extends VideoSizer {
    public final EncodeConfig config;

    public StandardVideoSizer(EncodeConfig config) {
        this.config = config;
    }
}
