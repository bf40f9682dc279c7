/*
 * Logs the tap on the funnel of the fragment's configurator and does nothing else. It ignores both
 * the dialog and the button index it receives.
 */
package app.livingroom;

import android.content.DialogInterface;

/**
 * Logs the same cancel event as DeleteCancelClickListener, reached through a ConfigureCtaFragment.
 */
public final class DeleteCancelDialogListener implements DialogInterface.OnClickListener {
    public final ConfigureCtaFragment mHolder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.mHolder.mConfigurator.mAnalytics.logEvent(AnalyticsEvent5.EVENT_CTA, "tap_delete_cancel_button");
    }

    public DeleteCancelDialogListener(ConfigureCtaFragment deleteDialogHolder) {
        this.mHolder = deleteDialogHolder;
    }
}
