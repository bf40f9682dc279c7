package app.livingroom;

import android.os.Handler;

/** Hands the player service's callbacks to a player's listener and callback, on the player's handler. */
public final class CallbackRelay {
    public final Handler handler;
    public final PlayerListener listener;
    public final GrootPlayerCallback callback;

    public CallbackRelay(Handler handler, PlayerListener listener, GrootPlayerCallback callback) {
        this.handler = handler;
        this.listener = listener;
        this.callback = callback;
    }

    public final void post(Runnable runnable) {
        handler.post(runnable);
    }
}
