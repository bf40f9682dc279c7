package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Runs on the session's task thread once the preview has started and hands the preview-started
 * callbacks to the main thread.
 */
public final class PreviewStartedTask implements Callable {
    public final CameraSession3 camera;

    public PreviewStartedTask(CameraSession3 camera) {
        this.camera = camera;
    }

    @Override
    public final Object call() {
        if (!this.camera.previewStartedNotifier.listeners.isEmpty()) {
            MainThreadPoster.post(new PreviewStartedDispatch(this.camera));
        }
        return null;
    }
}
