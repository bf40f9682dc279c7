/*
 * Focus point listener created by FocusAreaTask. On each reported point, it queues a
 * FocusCancelTask on the controller's task queue under the "reset_focus" label.
 */
package app.livingroom;

import android.graphics.Point;

public final class FocusResetCallback implements FocusPointListener {

    public final FocusAreaTask resetTask;

    public FocusResetCallback(FocusAreaTask resetTask) {
        this.resetTask = resetTask;
    }

    @Override
    public final void onFocusPoint(Integer id, Point point) {
        CameraController3 camera = resetTask.camera;
        // A released controller gets no reset, and the id and point arguments are not used.
        if (!camera.released) {
            synchronized (camera) {
                CameraController3.assertConnected(camera);
                // Schedule a focus reset two seconds after the focus point was reported.
                FocusCancelTask cancelTask = new FocusCancelTask(camera);
                // The returned future overwrites camera.resetFuture, so the field refers only to
                // the most recently scheduled reset.
                camera.resetFuture = camera.taskQueue.postDelayed(cancelTask, "reset_focus", 2000L);
            }
        }
    }
}
