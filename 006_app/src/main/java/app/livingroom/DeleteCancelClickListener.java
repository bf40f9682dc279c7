/*
 * Logs a tap on the delete dialog's cancel button to the configurator's funnel, under the CTA
 * event. It sends no request and makes no state change.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class DeleteCancelClickListener implements DialogInterface.OnClickListener {
    public final ConfigureCtaFragment mFragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.mFragment.mConfigurator.mAnalytics.logEvent(AnalyticsEvent5.EVENT_CTA, "tap_delete_cancel_button");
    }

    public DeleteCancelClickListener(ConfigureCtaFragment configureCtaFragment) {
        this.mFragment = configureCtaFragment;
    }
}
