package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/** Runs posted work on its handler's thread; the tag names the work for traces. */
public final class HandlerScheduler {
    private final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    public final boolean isOnSchedulerThread() {
        return Looper.myLooper() == this.handler.getLooper();
    }

    public final void post(Runnable runnable, String tag) {
        this.handler.post(runnable);
    }
}
