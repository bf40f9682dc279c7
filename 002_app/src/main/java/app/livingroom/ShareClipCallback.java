package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Shows the pending toast once the clip share is accepted, the failed toast when it fails. */
public final class ShareClipCallback implements FutureCallback {
    public final ShareGraphService service;
    public final Runnable onShared;
    public final Runnable onFailed;

    public ShareClipCallback(ShareGraphService service, Runnable onShared, Runnable onFailed) {
        this.service = service;
        this.onShared = onShared;
        this.onFailed = onFailed;
    }

    @Override
    public final void onSuccess(Object result) {
        this.onShared.run();
    }

    @Override
    public final void onFailure(Throwable th) {
        this.onFailed.run();
    }
}
