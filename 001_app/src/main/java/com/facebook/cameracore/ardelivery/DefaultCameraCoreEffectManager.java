package com.facebook.cameracore.ardelivery;

import android.os.Handler;
import android.os.Looper;

/**
 * Fetches the assets of camera effects and reports their progress. Its progress notifiers and
 * suspendable groups share its lock, and hand their reports to the caller's handler through it.
 */
public class DefaultCameraCoreEffectManager {
    public final Object lock = new Object();

    /**
     * Runs the task on the handler's thread: at once when already on it (or when there is no
     * handler), else posted to it.
     */
    public static void runOnHandler(DefaultCameraCoreEffectManager manager, Handler handler, Runnable task) {
        if (handler == null || handler.getLooper() == Looper.myLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }
}
