/*
 * Main-thread Handler that turns message 2 into a scheduleProgressUpdate call on the controller in
 * progressBarRef. It ignores other codes and does nothing once the controller has been garbage
 * collected.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handles the update messages delivered to the progress bar.
 */
public final class ProgressHandler extends Handler {

    public WeakReference progressBarRef;

    public ProgressHandler() {
        super(Looper.getMainLooper());
    }

    public static final ProgressHandler create() {
        return new ProgressHandler();
    }

    @Override
    public final void handleMessage(Message message) {
        // progressBarRef must be set by bindData before any message is delivered; otherwise this
        // dereference throws a NullPointerException.
        ProgressBarController progressBar = (ProgressBarController) this.progressBarRef.get();
        if (progressBar != null) {
            switch (message.what) {
                case 2:
                    progressBar.scheduleProgressUpdate();
                    return;
                default:
                    return;
            }
        }
    }
}
