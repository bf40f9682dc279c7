package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the controls' delayed auto-hide on the main thread: message 1, sent by scheduleAutoHide,
 * hides them.
 */
public final class HideHandler extends Handler {
    public final VideoControlsView controls;

    public HideHandler(VideoControlsView controls) {
        super(Looper.getMainLooper());
        this.controls = controls;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            this.controls.showControlsImmediately(0, true);
        }
    }
}
