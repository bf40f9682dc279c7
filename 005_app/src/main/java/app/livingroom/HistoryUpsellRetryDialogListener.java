/*
 * Handles the retry button of the location history upsell no-network dialog. When connected, it
 * logs a positive opt-in result, hides the dialog and fetches history again with the activity's
 * fetch callback.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.location.upsell.BaseLocationUpsellActivity;
import com.facebook.location.upsell.LocationHistoryUpsellActivity;

public final class HistoryUpsellRetryDialogListener implements android.content.DialogInterface.OnClickListener {

    public final LocationHistoryUpsellActivity activity;

    public HistoryUpsellRetryDialogListener(LocationHistoryUpsellActivity locationhistoryupsellactivity) {
        activity = locationhistoryupsellactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int which) {
        // A click while offline does nothing.
        if (activity.networkManager.isConnected()) {
            ((BaseLocationUpsellActivity) (activity)).logger.setOptInResult(true);
            activity.noNetworkDialog.hide();
            activity.historyManager.fetch(activity.fetchCallback);
        }
    }
}
