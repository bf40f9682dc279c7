package app.livingroom;

/**
 * Save result for the Book Now setup flow: a saved CTA goes on to the confirmation screen, a
 * failure ends the flow.
 */
public final class CtaSaveCallback2 implements CtaSaveListener {
    public final BookNowSetupHostFragment host;

    public CtaSaveCallback2(BookNowSetupHostFragment bookNowSetupHostFragment) {
        this.host = bookNowSetupHostFragment;
    }

    @Override
    public final void onSaveSuccess() {
        this.host.setLoading(false);
        BookNowLogger.logStep(this.host.bookNowLogger, "services_book_now_setup_save_success");
        BookNowSetupHostFragment.showConfirmationScreen(this.host);
    }

    @Override
    public final void onError(Throwable error) {
        this.host.errorLogger.softReport(BookNowSetupHostFragment.class.getSimpleName(), "Saving the Book Now CTA failed", error);
        this.host.finishFlow();
    }
}
