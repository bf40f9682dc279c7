package app.livingroom;

/** Ends the preference save: a saved setting goes on to the confirmation screen, a failure ends the flow. */
public final class PreferencesSaveCallback extends FailureHandler {
    public final BookNowSetupHostFragment host;

    public PreferencesSaveCallback(BookNowSetupHostFragment host) {
        this.host = host;
    }

    @Override
    public final void handleSuccess(Object result) {
        this.host.setLoading(false);
        BookNowSetupHostFragment.showConfirmationScreen(this.host);
    }

    @Override
    public final void handleFailure(Throwable error) {
        this.host.setLoading(false);
        this.host.errorLogger.softReport(BookNowSetupHostFragment.class.getSimpleName(), "Saving the appointment settings failed", error);
        this.host.finishFlow();
    }
}
