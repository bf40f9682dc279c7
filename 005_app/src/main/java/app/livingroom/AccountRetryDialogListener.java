/*
 * Handles the retry button of the account opt-in no-network dialog. When the device is connected,
 * it logs a positive opt-in result, hides the dialog and resubmits the opt-in task on the
 * controller's service executor, using the activity's result listener.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.location.optin.AccountLocationSettingsOptInActivity;
import com.facebook.location.optin.LocationSettingsOptInActivityBase;

public final class AccountRetryDialogListener implements android.content.DialogInterface.OnClickListener {

    public final AccountLocationSettingsOptInActivity activity;

    public AccountRetryDialogListener(AccountLocationSettingsOptInActivity accountlocationsettingsoptinactivity) {
        activity = accountlocationsettingsoptinactivity;
    }

    @Override
    public final void onClick(DialogInterface idialoginterface, int which) {
        // Without a connection the click does nothing: no result is logged and no task runs.
        if (activity.networkManager.isConnected()) {
            ((LocationSettingsOptInActivityBase) (activity)).optInLogger.setOptInResult(true);
            activity.noNetworkDialog.hide();
            AccountLocationSettingsOptInActivity accountlocationsettingsoptinactivity = activity;
            AccountOptInController controller = accountlocationsettingsoptinactivity.optInController;
            OptInResultCallback callback = accountlocationsettingsoptinactivity.resultListener;
            controller.service.executor.execute(new AccountOptInTask(controller, callback));
        }
    }
}
