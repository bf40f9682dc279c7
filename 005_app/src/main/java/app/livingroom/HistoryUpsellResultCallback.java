/*
 * Interprets the Boolean outcome of the location history upsell request. True records the history
 * result; when requestLocationPermissions returns false, it also logs the all-good event and
 * completes the upsell with true. A false result goes to the activity's showDialog instead.
 */
package app.livingroom;

import com.facebook.location.upsell.BaseLocationUpsellActivity;
import com.facebook.location.upsell.LocationHistoryUpsellActivity;

public final class HistoryUpsellResultCallback extends FailureHandler {

    public final LocationHistoryUpsellActivity activity;

    public HistoryUpsellResultCallback(LocationHistoryUpsellActivity locationhistoryupsellactivity) {
        activity = locationhistoryupsellactivity;
    }

    @Override
    public final void handleSuccess(Object successObj) {
        // The success value must be a non-null Boolean, because a null fails on unboxing.
        if ((Boolean) successObj) {
            activity.lhResult = true;
            LocationHistoryUpsellActivity locationhistoryupsellactivity = activity;
            if (!((BaseLocationUpsellActivity) (locationhistoryupsellactivity)).requestLocationPermissions()) {
                OptInLogger logger = ((BaseLocationUpsellActivity) (activity)).logger;
                logger.eventLogger.logFunnelEvent("lh_all_good_impression", "", logger.extras);
                ((BaseLocationUpsellActivity) (activity)).completeUpsell(true);
            }
            return;
        } else {
            LocationHistoryUpsellActivity.showDialog(activity);
            return;
        }
    }

    @Override
    public final void handleFailure(Throwable throwable) {
        // Failures log nothing here and take the same path as a false result.
        LocationHistoryUpsellActivity.showDialog(activity);
    }
}
