package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on a loader's own thread for the message types it was made for.
 */
public abstract class DbHandlerBase extends Handler {
    private final int[] messageTypes;

    public DbHandlerBase(Looper looper, int[] messageTypes) {
        super(looper);
        this.messageTypes = messageTypes;
    }

    /** Drops the pending messages of this handler's types; without types, all of them. */
    public void cancelAll() {
        if (this.messageTypes == null) {
            removeCallbacksAndMessages(null);
            return;
        }
        for (int type : this.messageTypes) {
            removeMessages(type);
        }
    }

    /** Drops the pending messages and stops the thread once what is already due has run. */
    public final void quit() {
        cancelAll();
        getLooper().quitSafely();
    }
}
