/*
 * Reports the outcome of saving a call-to-action under CTA_EDIT. On success it logs the selected
 * type, builds confirmation text from a string of selectedCta, hides the loading dialog and lets
 * the configurator finish with that text. On error it logs a server error and lets the fragment
 * show the failure.
 */
package app.livingroom;

public final class CtaSaveCallback implements CtaSaveListener {
    public final ConfigureCtaFragment fragment;

    public CtaSaveCallback(ConfigureCtaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSaveSuccess() {
        this.fragment.eventLogger.logEventWithTag(AnalyticsEvent5.CTA_EDIT, "save_success", this.fragment.selectedCta.A5b().name());
        String toastText = this.fragment.A0n().getString(2131828674, this.fragment.selectedCta.A8i(257));
        this.fragment.inputView.setLoading(false);
        this.fragment.mConfigurator.finishWithResult(toastText);
    }

    @Override
    public final void onError(Throwable error) {
        this.fragment.eventLogger.logEventWithTag(AnalyticsEvent5.CTA_EDIT, "error_message_shown", "server_error");
        ConfigureCtaFragment.showFailure(this.fragment, error);
    }
}
