package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Passes the outcome of a share mutation on to its share callback.
 */
public final class ShareResultHandler implements FutureCallback {
    public final ShareCallback2 callback;

    public ShareResultHandler(ShareCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.onSuccess();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Logger2.log("GameShareController", "Game share failed: " + throwable);
        this.callback.onFailure();
    }
}
