package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Polls an ad break controller on the main thread: message 1 has it check for an ad break again.
 * Messages for a collected controller are dropped.
 */
public final class AdBreakPollHandler extends Handler {
    private final WeakReference<AdBreakController> controllerRef;

    public AdBreakPollHandler(AdBreakController controller) {
        super(Looper.getMainLooper());
        this.controllerRef = new WeakReference<>(controller);
    }

    @Override
    public final void handleMessage(Message msg) {
        AdBreakController controller = this.controllerRef.get();
        if (controller != null && msg.what == 1) {
            controller.scheduleAdCheck();
        }
    }
}
