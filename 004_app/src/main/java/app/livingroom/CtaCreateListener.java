package app.livingroom;

/** Passes the outcome of creating the CTA to the save callback. */
public final class CtaCreateListener extends FailureHandler {
    public final CtaSaveListener callback;

    public CtaCreateListener(CtaSaveListener errorCallback5) {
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
