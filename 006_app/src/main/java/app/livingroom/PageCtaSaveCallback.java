/*
 * Save handling like CtaSaveCallback, but logged under PAGE_CTA_EDIT and using a different
 * confirmation string. Success logs the selected type, hides the loading dialog and finishes with
 * the text. Errors log a server error and show the failure.
 */
package app.livingroom;

public final class PageCtaSaveCallback implements CtaSaveListener {
    public final ConfigureCtaFragment fragment;

    public PageCtaSaveCallback(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSaveSuccess() {
        this.fragment.eventLogger.logEventWithTag(AnalyticsEvent5.PAGE_CTA_EDIT, "save_success", this.fragment.selectedCta.A5b().name());
        String toastText = this.fragment.A0n().getString(2131828637, this.fragment.selectedCta.A8i(257));
        this.fragment.inputView.setLoading(false);
        this.fragment.mConfigurator.finishWithResult(toastText);
    }

    @Override
    public final void onError(Throwable error) {
        this.fragment.eventLogger.logEventWithTag(AnalyticsEvent5.PAGE_CTA_EDIT, "error_message_shown", "server_error");
        ConfigureCtaFragment.showFailure(this.fragment, error);
    }
}
