package app.livingroom;

/** Passes the outcome of updating the CTA to the save callback. */
public final class CtaUpdateListener extends FailureHandler {
    public final CtaSaveListener callback;

    public CtaUpdateListener(CtaSaveListener errorCallback5) {
        this.callback = errorCallback5;
    }

    @Override
    public final void handleSuccess(Object result) {
        this.callback.onSaveSuccess();
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.callback.onError(failure);
    }
}
