package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands a camera operation's outcome to the wrapped callback on the main thread. The operations
 * it wraps succeed with no value, so success reaches the callback as onResult(null).
 */
public final class CallbackWrapper implements ResultCallback4 {
    public final ResultCallback4 callback;
    private final Handler handler;

    public CallbackWrapper(ResultCallback4 callback) {
        this(callback, new Handler(Looper.getMainLooper()));
    }

    public CallbackWrapper(ResultCallback4 callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object result) {
        this.handler.post(new CallbackResetRunnable(this));
    }

    @Override
    public void onError(final Exception error) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (CallbackWrapper.this.callback != null) {
                    CallbackWrapper.this.callback.onError(error);
                }
            }
        });
    }
}
