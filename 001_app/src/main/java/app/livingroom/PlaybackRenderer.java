package app.livingroom;

/**
 * Renders an effects session's filter during playback, with the pipeline config it was made with.
 */
public final class PlaybackRenderer {
    public final EffectsSession session;
    public final PipelineConfig pipelineConfig;

    public PlaybackRenderer(EffectsSession session, PipelineConfig pipelineConfig) {
        this.session = session;
        this.pipelineConfig = pipelineConfig;
    }
}
