/*
 * Handles the decline button of the location history upsell no-network dialog. It logs a negative
 * opt-in result, hides the dialog and completes the upsell with false.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.location.upsell.BaseLocationUpsellActivity;
import com.facebook.location.upsell.LocationHistoryUpsellActivity;

public final class HistoryUpsellDeclineDialogListener implements
        android.content.DialogInterface.OnClickListener {

    public final LocationHistoryUpsellActivity activity;

    public HistoryUpsellDeclineDialogListener(LocationHistoryUpsellActivity locationhistoryupsellactivity) {
        activity = locationhistoryupsellactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        ((BaseLocationUpsellActivity) (activity)).logger.setOptInResult(false);
        // The dialog is hidden before completeUpsell, so it is gone when the flow ends.
        activity.noNetworkDialog.hide();
        ((BaseLocationUpsellActivity) (activity)).completeUpsell(false);
    }
}
