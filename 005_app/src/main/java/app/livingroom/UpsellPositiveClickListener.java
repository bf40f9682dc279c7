package app.livingroom;

import android.content.DialogInterface;

import com.facebook.location.upsell.LocationHistoryUpsellActivity;

/**
 * The accept button of the location history upsell: logs the answer and turns history on.
 */
public final class UpsellPositiveClickListener implements DialogInterface.OnClickListener {
    public final LocationHistoryUpsellActivity activity;

    public UpsellPositiveClickListener(LocationHistoryUpsellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.logger.setRetryResult(true);
        activity.enableLocationHistory();
    }
}
