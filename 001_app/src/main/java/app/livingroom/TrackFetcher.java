package app.livingroom;

/**
 * Hears how the cover image of a music track loads.
 */
public interface TrackFetcher {
    void onBitmapLoaded(CloseableReference closeableBitmapRef);

    void onBitmapLoadFailed();
}
