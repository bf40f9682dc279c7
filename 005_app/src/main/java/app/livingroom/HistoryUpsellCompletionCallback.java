/*
 * Handles completion of the location history upsell request. Success records the history result,
 * dismisses the progress dialog and may complete the upsell. Failure logs it, dismisses the
 * progress dialog and shows the error dialog.
 */
package app.livingroom;

import com.facebook.location.upsell.BaseLocationUpsellActivity;
import com.facebook.location.upsell.LocationHistoryUpsellActivity;

public final class HistoryUpsellCompletionCallback extends FailureHandler {

    public final LocationHistoryUpsellActivity activity;

    public HistoryUpsellCompletionCallback(LocationHistoryUpsellActivity locationhistoryupsellactivity) {
        activity = locationhistoryupsellactivity;
    }

    @Override
    public final void handleSuccess(Object result) {
        activity.lhResult = true;
        activity.dialog.dismiss();
        BaseLocationUpsellActivity baselocationupsellactivity = activity;
        // Only a false return from requestLocationPermissions completes the upsell here, with
        // true.
        if (!((BaseLocationUpsellActivity) (baselocationupsellactivity)).requestLocationPermissions()) {
            baselocationupsellactivity.completeUpsell(true);
        }
    }

    @Override
    public final void handleFailure(Throwable throwable) {
        ((BaseLocationUpsellActivity) (activity)).logger.logFailure();
        activity.dialog.dismiss();
        activity.errorDialog.show();
    }
}
