package app.livingroom;

/** How far the camera roll's media has loaded: the images loaded out of those the cursor holds. */
public final class MediaLoadingState {
    public final int mediaCount;
    public int loadedCount;

    public MediaLoadingState(int mediaCount) {
        this.mediaCount = mediaCount;
    }

    public boolean isComplete() {
        return loadedCount >= mediaCount;
    }
}
