package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Hears the camera screen's events and hands the work to the fragment on the main thread: a state
 * change refreshes the screen, a resume replays the work that waited for it.
 */
public final class InspirationEventSubscriberHost {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final InspirationCameraFragment fragment;

    public InspirationEventSubscriberHost(InspirationCameraFragment fragment) {
        this.fragment = fragment;
    }

    public final void onStateChanged() {
        this.mainHandler.post(new ResumeCameraRunnable(this));
    }

    public final void onResumed() {
        this.mainHandler.post(new CameraResumeRunnable(this));
    }
}
