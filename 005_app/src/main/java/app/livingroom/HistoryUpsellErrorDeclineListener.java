/*
 * Handles the decline button of the location history upsell's error dialog: it records on the
 * activity's logger that no retry was chosen, hides the error dialog, then completes the upsell
 * with false.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.location.upsell.BaseLocationUpsellActivity;
import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * Decline button of the upsell's error dialog: the upsell completes with false.
 */
public final class HistoryUpsellErrorDeclineListener implements DialogInterface.OnClickListener {

    public final LocationHistoryUpsellActivity activity;

    public HistoryUpsellErrorDeclineListener(LocationHistoryUpsellActivity locationhistoryupsellactivity) {
        activity = locationhistoryupsellactivity;
    }

    /**
     * The clicked dialog and the button index are not read; only the activity given at
     * construction is acted on.
     */
    @Override
    public final void onClick(DialogInterface dialoginterface, int which) {
        ((BaseLocationUpsellActivity) (activity)).logger.setRetryResult(false);
        activity.errorDialog.hide();
        ((BaseLocationUpsellActivity) (activity)).completeUpsell(false);
    }
}
