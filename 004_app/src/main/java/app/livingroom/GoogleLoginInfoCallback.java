package app.livingroom;

/**
 * Takes the page's Google login info; the flow stops loading on success and ends on a failure.
 */
public final class GoogleLoginInfoCallback extends FailureHandler {
    public final BookNowSetupHostFragment host;

    public GoogleLoginInfoCallback(BookNowSetupHostFragment bookNowSetupHostFragment) {
        this.host = bookNowSetupHostFragment;
    }

    @Override
    public final void handleSuccess(Object result) {
        this.host.setLoading(false);
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.host.finishFlow();
    }
}
