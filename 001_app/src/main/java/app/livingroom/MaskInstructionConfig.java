package app.livingroom;

/**
 * How a mask effect shows its instructions: the effect id, the texture and frame sources, frame
 * and playback options, and the delay before the first one.
 */
public final class MaskInstructionConfig {
    public final String effectId;
    public final Object textureHolder;
    public final MaskFrameOptions frameOptions;
    public final Object frameSource;
    public final MaskPlaybackOptions playbackOptions;
    public final float delaySeconds;

    public MaskInstructionConfig(String effectId, Object textureHolder, MaskFrameOptions frameOptions, Object frameSource, MaskPlaybackOptions playbackOptions, float delaySeconds) {
        this.effectId = effectId;
        this.textureHolder = textureHolder;
        this.frameOptions = frameOptions;
        this.frameSource = frameSource;
        this.playbackOptions = playbackOptions;
        this.delaySeconds = delaySeconds;
    }
}
