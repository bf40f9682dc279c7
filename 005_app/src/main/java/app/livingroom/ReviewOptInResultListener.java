/*
 * Forwards the outcome of the location settings review opt-in to the activity's handleResult. A
 * result is passed through as its Boolean. An error first logs the review error impression and
 * then counts as false.
 */
package app.livingroom;

import com.facebook.location.optin.LocationSettingsOptInActivityBase;
import com.facebook.location.optin.LocationSettingsReviewOptInActivity;

public final class ReviewOptInResultListener implements OptInResultCallback {

    public final LocationSettingsReviewOptInActivity activity;

    public ReviewOptInResultListener(LocationSettingsReviewOptInActivity locationsettingsreviewoptinactivity) {
        activity = locationsettingsreviewoptinactivity;
    }

    @Override
    public final void onError(Throwable throwable) {
        OptInLogger logger = ((LocationSettingsOptInActivityBase) (activity)).optInLogger;
        logger.eventLogger.logFunnelEvent("location_settings_review_error_impression", "", logger.extras);
        LocationSettingsReviewOptInActivity.handleResult(activity, false);
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be a non-null Boolean.
        LocationSettingsReviewOptInActivity.handleResult(activity, (Boolean)obj);
    }
}
