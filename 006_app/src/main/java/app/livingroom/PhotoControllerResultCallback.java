/*
 * Hands a loaded bitmap reference to the photo controller's host; onFailure does nothing, so the
 * host gets no call when loading fails.
 */
package app.livingroom;

public final class PhotoControllerResultCallback implements ResultCallback<CloseableReference> {

    public final PhotoController photoController;

    public PhotoControllerResultCallback(PhotoController photoController) {
        this.photoController = photoController;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(CloseableReference bitmapReference) {
        photoController.host.onBitmapLoaded(bitmapReference);
    }
}
