/*
 * Receives image load results for one request of a photo view and hands finished bitmaps to the
 * view's renderer; a failure is reported to the view instead.
 */
package app.livingroom;

public final class PhotoImageSubscriber extends ImageResultSubscriber {
    public final InteractivePhotoViewBase photoView;
    public final int photoViewId;

    public PhotoImageSubscriber(InteractivePhotoViewBase view, int id) {
        this.photoView = view;
        this.photoViewId = id;
    }

    public final void onFailure(ImageDataSource dataSource) {
        photoView.onImageLoadFailed();
    }

    public final void onNewResult(ImageDataSource dataSource) {
        boolean z = dataSource.isFinished();
        CloseableReference result = (CloseableReference) dataSource.getResult();
        if (result != null) {
            try {
                if (z) {
                    // A result is queued only when it is finished and its id still matches the
                    // view's current requestGeneration, so a result from an older request is
                    // dropped.
                    if (photoViewId == photoView.requestGeneration) {
                        ((SphericalPhotoViewBase) photoView).renderView.queueBitmap(result);
                    }
                }
            } finally {
                // The reference is closed on every path, including skipped results and exceptions
                // from queueBitmap.
                result.close();
            }
        }
    }
}
