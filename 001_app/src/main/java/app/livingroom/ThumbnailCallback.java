package app.livingroom;

/** Hears a thumbnail extractor: a batch of thumbnails was extracted, or one requested thumbnail is ready (null when it failed). */
public interface ThumbnailCallback {
    void onUpdated();

    void onResult(FrameRange frame);
}
