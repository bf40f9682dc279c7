package app.livingroom;

/**
 * Listener that hands a fetched image to an existing photo controller instance.
 */
public final class PhotoControllerResultListener implements ImageResultListener {

    public final PhotoController photoController;

    public PhotoControllerResultListener(PhotoController photoController) {
        this.photoController = photoController;
    }

    /**
     * Failures are dropped; the controller keeps whatever image it already had.
     */
    @Override
    public final void onFailure(Throwable t) {

    }

    @Override
    public final void onResult(CloseableReference closeableReference) {
        // The reference is handed on as is; this listener never closes it.
        photoController.mediaController.setImage(closeableReference);
    }

}
