/*
 * Receives the outcome of the account opt-in request and moves the activity on. An error logs a
 * failure and swaps the progress dialog for the error dialog. Success marks location history as
 * changed and may complete the flow.
 */
package app.livingroom;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;
import com.facebook.location.optin.LocationSettingsOptInActivityBase;

public final class AccountOptInCompletionListener implements OptInCompletionCallback {

    public final AccountLocationSettingsOptInActivity activity;

    public AccountOptInCompletionListener(AccountLocationSettingsOptInActivity accountlocationsettingsoptinactivity) {
        activity = accountlocationsettingsoptinactivity;
    }

    @Override
    public final void onError(Throwable throwable) {
        ((LocationSettingsOptInActivityBase) (activity)).optInLogger.logFailure();
        // Dialogs are touched only while the activity is not finishing, so nothing is shown on a
        // closing screen.
        if (!activity.isFinishing()) {
            activity.dialog.dismiss();
            activity.errorDialog.show();
        }
    }

    @Override
    public final void onSuccess() {
        AccountLocationSettingsOptInActivity accountlocationsettingsoptinactivity = activity;
        accountlocationsettingsoptinactivity.locationHistoryChanged = true;
        accountlocationsettingsoptinactivity.dialog.dismiss();
        LocationSettingsOptInActivityBase lsoptinactivitybase = activity;
        // Completes with true only when hasLocationHistory returns false; otherwise nothing
        // further happens here.
        if (!lsoptinactivitybase.hasLocationHistory()) {
            lsoptinactivitybase.completeOptIn(true);
        }
    }
}
