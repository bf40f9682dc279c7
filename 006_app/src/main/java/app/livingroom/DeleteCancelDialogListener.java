package app.livingroom;

import android.content.DialogInterface;

/**
 * Logs the same cancel event as DeleteCancelClickListener, reached through a DeleteDialogHolder.
 */
public final class DeleteCancelDialogListener implements DialogInterface.OnClickListener {
    public final DeleteDialogHolder mHolder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.mHolder.mConfigurator.mAnalytics.logEvent(AnalyticsEvent5.EVENT_CTA, "tap_delete_cancel_button");
    }

    public DeleteCancelDialogListener(DeleteDialogHolder deleteDialogHolder) {
        this.mHolder = deleteDialogHolder;
    }
}
