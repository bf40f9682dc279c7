/*
 * Callable that stops video recording on the worker thread, then returns the controller's stored
 * result, read only after the stop has finished.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class StopRecordingCallable implements Callable {
    public final CameraController2 controller;

    public StopRecordingCallable(final CameraController2 controller) {
        this.controller = controller;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CameraController2.stopRecordVideo(this.controller);
        return this.controller.result;
    }
}
