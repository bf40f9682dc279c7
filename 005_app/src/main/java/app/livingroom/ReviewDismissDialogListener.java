/*
 * Handles the dismiss button of the location settings review dialog, on the same path as cancel.
 * It logs a negative review result, marks the result pending and completes the opt-in with false.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.location.optin.LocationSettingsOptInActivityBase;
import com.facebook.location.optin.LocationSettingsReviewOptInActivity;

public final class ReviewDismissDialogListener implements
        android.content.DialogInterface.OnClickListener {

    public final LocationSettingsReviewOptInActivity activity;

    public ReviewDismissDialogListener(LocationSettingsReviewOptInActivity locationsettingsreviewoptinactivity) {
        activity = locationsettingsreviewoptinactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        LocationSettingsReviewOptInActivity locationsettingsreviewoptinactivity = activity;
        ((LocationSettingsOptInActivityBase) (locationsettingsreviewoptinactivity)).optInLogger.logReviewResult(false);
        // The flag is set before completeOptIn, so completion already sees it as true.
        locationsettingsreviewoptinactivity.resultPending = true;
        ((LocationSettingsOptInActivityBase) (locationsettingsreviewoptinactivity)).completeOptIn(false);
    }
}
