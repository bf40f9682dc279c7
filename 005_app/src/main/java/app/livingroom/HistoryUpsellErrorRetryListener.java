/*
 * Handles the retry button of the location history upsell's error dialog: it records on the
 * activity's logger that a retry was chosen, hides the error dialog and has the activity show its
 * upsell dialog again.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.location.upsell.BaseLocationUpsellActivity;
import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * Retry button of the upsell's error dialog: the flow starts over from the upsell.
 */
public final class HistoryUpsellErrorRetryListener implements DialogInterface.OnClickListener {

    public final LocationHistoryUpsellActivity activity;

    public HistoryUpsellErrorRetryListener(LocationHistoryUpsellActivity locationhistoryupsellactivity) {
        activity = locationhistoryupsellactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which) {
        ((BaseLocationUpsellActivity) (activity)).logger.setRetryResult(true);
        activity.errorDialog.hide();
        // The static showDialog is handed this same activity, so the upsell is shown again on the
        // activity the error dialog came from.
        LocationHistoryUpsellActivity.showDialog(activity);
    }
}
