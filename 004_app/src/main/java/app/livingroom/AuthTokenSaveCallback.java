package app.livingroom;

/**
 * Once the sign-in token is saved the flow goes on with the instant booking configs; a failure
 * ends the flow.
 */
public final class AuthTokenSaveCallback extends FailureHandler {
    public final BookNowSetupHostFragment host;

    public AuthTokenSaveCallback(BookNowSetupHostFragment bookNowSetupHostFragment) {
        this.host = bookNowSetupHostFragment;
    }

    @Override
    public final void handleSuccess(Object result) {
        this.host.isBackFromGoogleSync = true;
        BookNowSetupHostFragment.fetchInstantBookingConfigs(this.host);
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.host.finishFlow();
    }
}
