/*
 * Handles the decline button of the account opt-in activity's no-network dialog. It records a
 * negative opt-in result, hides that dialog and finishes the opt-in flow with false.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;
import com.facebook.location.optin.LocationSettingsOptInActivityBase;

public final class AccountDeclineDialogListener implements
        android.content.DialogInterface.OnClickListener {

    public final AccountLocationSettingsOptInActivity activity;

    public AccountDeclineDialogListener(AccountLocationSettingsOptInActivity accountlocationsettingsoptinactivity) {
        activity = accountlocationsettingsoptinactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        ((LocationSettingsOptInActivityBase) (activity)).optInLogger.setOptInResult(false);
        // The dialog is hidden before completeOptIn runs, so it is not left on screen while the
        // flow ends.
        activity.noNetworkDialog.hide();
        ((LocationSettingsOptInActivityBase) (activity)).completeOptIn(false);
    }
}
