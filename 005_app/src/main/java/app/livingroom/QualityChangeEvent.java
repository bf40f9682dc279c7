package app.livingroom;

/** Asks the player for another video definition, saying why; the label names a custom quality, or is null. */
public final class QualityChangeEvent implements PlayerEvent {
    public final PlayReason reason;
    public final VideoDefinition definition;
    public final String qualityLabel;

    public QualityChangeEvent(PlayReason reason, VideoDefinition definition, String qualityLabel) {
        this.reason = reason;
        this.definition = definition;
        this.qualityLabel = qualityLabel;
    }
}
