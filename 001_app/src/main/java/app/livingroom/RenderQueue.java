package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * The thread a streaming renderer draws on: the looper it is bound to, or none.
 */
public final class RenderQueue {
    public Handler handler;

    public final synchronized void bindLooper(Looper looper) {
        this.handler = looper == null ? null : new Handler(looper);
    }
}
