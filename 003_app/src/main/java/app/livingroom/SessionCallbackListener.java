package app.livingroom;

/** Stores a loaded checkout session on its loader and passes the outcome to the load callback. */
public final class SessionCallbackListener {
    public final CheckoutSessionLoader loader;

    public SessionCallbackListener(CheckoutSessionLoader loader) {
        this.loader = loader;
    }

    public final void onSessionLoaded(Object result) {
        this.loader.sessionSnapshot = new SessionSnapshot(this.loader.sessionDataProvider.currentData);
        if (this.loader.loadCallback != null) {
            this.loader.loadCallback.onSuccess(result);
        }
    }

    public final void onSessionFailed(Throwable throwable) {
        if (this.loader.loadCallback != null) {
            this.loader.loadCallback.onFailure(throwable);
        }
    }
}
