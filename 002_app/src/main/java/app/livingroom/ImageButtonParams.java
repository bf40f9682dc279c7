package app.livingroom;

/** The image content plugin's status tracker and content source. */
public final class ImageButtonParams {
    public ComposerStateTracker stateTracker;
    public ContentRequestSource contentSource;
}
