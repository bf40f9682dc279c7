/*
 * Starts the movement-logging loop. Each run creates a new PhotoMovementLogTask, stores it on the
 * view, and runs it on the shared AsyncTask thread pool, so the orientation check happens off the
 * UI thread.
 */
package app.livingroom;

import android.os.AsyncTask;

public final class PhotoViewInitTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.spherical.photo.fbspecific.Photo360View$1";
    public final InteractivePhotoViewBase photoView;

    public PhotoViewInitTask(InteractivePhotoViewBase photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void run() {
        photoView.movementLogTask = new PhotoMovementLogTask(photoView);
        photoView.movementLogTask.executeOn(AsyncTask.THREAD_POOL_EXECUTOR, new Object[0]);
    }
}
