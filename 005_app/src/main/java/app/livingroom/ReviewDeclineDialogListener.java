/*
 * Handles the decline button of the location settings review no-network dialog. It logs the
 * no-network result event for false, hides the dialog, marks the result pending and completes the
 * opt-in with false.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.location.optin.LocationSettingsOptInActivityBase;
import com.facebook.location.optin.LocationSettingsReviewOptInActivity;

public final class ReviewDeclineDialogListener implements
        android.content.DialogInterface.OnClickListener {

    public final LocationSettingsReviewOptInActivity activity;

    public ReviewDeclineDialogListener(LocationSettingsReviewOptInActivity locationsettingsreviewoptinactivity) {
        activity = locationsettingsreviewoptinactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        OptInLogger logger = ((LocationSettingsOptInActivityBase) (activity)).optInLogger;
        // The event name comes from resultEventName with false; the retry listener uses the same
        // base name with true.
        logger.eventLogger.logFunnelEvent(OptInLogger.resultEventName("location_settings_review_no_network_result", false), "", logger.extras);
        activity.noNetworkDialog.hide();
        activity.resultPending = true;
        ((LocationSettingsOptInActivityBase) (activity)).completeOptIn(false);
    }
}
