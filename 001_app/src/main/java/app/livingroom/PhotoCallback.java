/*
 * Receives JPEG data after a picture is taken and moves it to the main thread.
 */
package app.livingroom;

import android.hardware.Camera;

// Photo callback
public final class PhotoCallback implements Camera.PictureCallback {
    public final PictureTakingTask task;

    public PhotoCallback(PictureTakingTask pictureTakingTask) {
        this.task = pictureTakingTask;
    }

    public final void onPictureTaken(byte[] bArr, Camera camera) {
        // The platform stops preview after a picture is taken. Unless the task's flag is set,
        // preview is restarted under cameraLock. previewReady is set whenever a camera is present.
        if (this.task.camera.camera != null) {
            if (!this.task.flag) {
                synchronized (this.task.camera.cameraLock) {
                    this.task.camera.camera.startPreview();
                    this.task.camera.previewRunning = true;
                }
            }
            this.task.camera.previewReady = true;
        }
        // The data, possibly null, is handed to the main handler so the callbacks run on that
        // thread.
        PhotoDataRunnable photoDataRunnable = new PhotoDataRunnable(this, bArr);
        BackgroundTaskManager2.mainHandler.post(photoDataRunnable);
    }
}
