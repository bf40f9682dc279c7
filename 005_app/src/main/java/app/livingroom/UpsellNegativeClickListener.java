package app.livingroom;

import android.content.DialogInterface;

import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * The decline button of the location history upsell: logs the answer and ends the upsell with
 * false.
 */
public final class UpsellNegativeClickListener implements DialogInterface.OnClickListener {
    public final LocationHistoryUpsellActivity activity;

    public UpsellNegativeClickListener(LocationHistoryUpsellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.logger.setRetryResult(false);
        activity.completeUpsell(false);
    }
}
