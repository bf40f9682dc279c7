package app.livingroom;

/**
 * Hands a fetched thumbnail to a photo controller as the image it starts with.
 */
public final class InitialImageCallback extends ImageResultCallback {
    public final PhotoController controller;

    public InitialImageCallback(PhotoController controller) {
        this.controller = controller;
    }

    @Override
    public void onFetched(CloseableReference closeableReference) {
        if (closeableReference != null) {
            this.controller.mediaController.setImage(closeableReference.clone());
        }
    }
}
