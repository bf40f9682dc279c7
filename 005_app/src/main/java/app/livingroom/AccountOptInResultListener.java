/*
 * Handles the result of an account opt-in request, delivered as an Object that holds a Boolean.
 * True records that location history changed; when the activity reports no location history, it
 * also logs the all-good funnel event and completes the opt-in with true. False and errors both
 * end in the activity's error dialog, and errors also log a failure first.
 */
package app.livingroom;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;
import com.facebook.location.optin.LocationSettingsOptInActivityBase;

public final class AccountOptInResultListener implements OptInResultCallback {

    public final AccountLocationSettingsOptInActivity activity;

    public AccountOptInResultListener(AccountLocationSettingsOptInActivity accountlocationsettingsoptinactivity) {
        activity = accountlocationsettingsoptinactivity;
    }

    @Override
    public final void onError(Throwable throwable) {
        ((LocationSettingsOptInActivityBase) activity).optInLogger.logFailure();
        AccountLocationSettingsOptInActivity.showErrorDialog(activity);
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be a non-null Boolean, because a null fails on unboxing.
        if ((Boolean)obj) {
            AccountLocationSettingsOptInActivity accountlocationsettingsoptinactivity = activity;
            accountlocationsettingsoptinactivity.locationHistoryChanged = true;
            if (!((LocationSettingsOptInActivityBase) accountlocationsettingsoptinactivity).hasLocationHistory()) {
                OptInLogger logger = ((LocationSettingsOptInActivityBase) activity).optInLogger;
                logger.eventLogger.logFunnelEvent("lh_all_good_impression", "", logger.extras);
                ((LocationSettingsOptInActivityBase) (activity)).completeOptIn(true);
            }
        } else {
            AccountLocationSettingsOptInActivity.showErrorDialog(activity);
        }
    }
}
