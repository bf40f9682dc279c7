package app.livingroom;

/**
 * The transcode session built from an engine config.
 */
public final class DefaultTranscodeSession implements TranscodeSession {
    public final EngineConfig config;

    public DefaultTranscodeSession(EngineConfig config) {
        this.config = config;
    }
}
