package app.livingroom;

/**
 * The track of the pipeline's effect list that stands for an image source.
 */
public final class PoolSourceWrapper implements MediaTrack {
    public final ImageSourceAdapter source;

    public PoolSourceWrapper(ImageSourceAdapter source) {
        this.source = source;
    }
}
