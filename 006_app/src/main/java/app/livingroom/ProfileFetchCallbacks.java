package app.livingroom;

/**
 * Told how the profile images of a header response fared.
 */
public class ProfileFetchCallbacks {
    public int imagesRequested;

    public void onImagesRequested(int count) {
        this.imagesRequested += count;
    }
}
