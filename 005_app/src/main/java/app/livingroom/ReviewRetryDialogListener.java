/*
 * Handles the retry button of the location settings review no-network dialog. When connected, it
 * logs the no-network result event for true, hides the dialog and submits a new ReviewOptInTask on
 * the controller's service executor, using the activity's result listener.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.location.optin.LocationSettingsOptInActivityBase;
import com.facebook.location.optin.LocationSettingsReviewOptInActivity;

public final class ReviewRetryDialogListener implements
        android.content.DialogInterface.OnClickListener {

    public final LocationSettingsReviewOptInActivity activity;

    public ReviewRetryDialogListener(LocationSettingsReviewOptInActivity locationsettingsreviewoptinactivity) {
        activity = locationsettingsreviewoptinactivity;
    }

    @Override
    public final void onClick(DialogInterface idialoginterface, int which) {
        // When offline the click does nothing: no event is logged and no task runs.
        if (activity.networkManager.isConnected()) {
            OptInLogger logger = ((LocationSettingsOptInActivityBase) (activity)).optInLogger;
            logger.eventLogger.logFunnelEvent(OptInLogger.resultEventName("location_settings_review_no_network_result", true), "", logger.extras);
            activity.noNetworkDialog.hide();
            LocationSettingsReviewOptInActivity locationsettingsreviewoptinactivity = activity;
            ReviewOptInController controller = locationsettingsreviewoptinactivity.optInController;
            OptInResultCallback callback = locationsettingsreviewoptinactivity.resultListener;
            controller.service.executor.execute(new ReviewOptInTask(controller, callback));
        }
    }
}
