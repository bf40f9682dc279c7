/*
 * Runs the account location opt-in as a set of dialogs, all built in onActivityCreate: a progress
 * spinner that cannot be cancelled, a LithoView dialog with ok and cancel buttons, and error and
 * no-network dialogs that each offer retry or cancel. On create it logs a launch funnel event. It
 * then either shows the no-network dialog, or shows the spinner and fetches the template through
 * the controller. The ok button shows the spinner again and runs an AccountOptInTask on the
 * controller's executor, which reports its result to resultListener; showErrorDialog swaps the
 * spinner for the error dialog.
 */
package com.facebook.location.optin;

import app.livingroom.AccountDeclineDialogListener;
import app.livingroom.AccountOptInController;
import app.livingroom.AccountOptInResultListener;
import app.livingroom.AccountOptInSuccessCallback;
import app.livingroom.AccountOptInTask;
import app.livingroom.AccountRetryDialogListener;
import app.livingroom.OptInResultCallback;
import app.livingroom.R;
import app.livingroom.ServiceLocator;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.litho.LithoView;

/**
 * Turns the account's location settings on: shows the dialog the server lays out for it, and on
 * the viewer's yes changes the settings, then asks for the device's location permission.
 */
public final class AccountLocationSettingsOptInActivity extends LocationSettingsOptInActivityBase {
    public Dialog dialog;
    public Dialog successDialog;
    public Dialog errorDialog;
    public Dialog noNetworkDialog;
    public LithoView lithoView;
    public FbNetworkManager networkManager;
    public AccountOptInController optInController;
    /**
     * Created once with the activity and passed to every AccountOptInTask that the ok button
     * starts.
     */
    public final OptInResultCallback resultListener = new AccountOptInResultListener(this);
    /** Set once the server changed the settings. */
    public boolean locationHistoryChanged;

    /**
     * Does nothing once the activity is finishing, so neither dialog is touched on a window that
     * is going away.
     */
    public static void showErrorDialog(AccountLocationSettingsOptInActivity activity) {
        if (!activity.isFinishing()) {
            activity.dialog.dismiss();
            activity.errorDialog.show();
        }
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        networkManager = FbNetworkManager.getInstance(ServiceLocator.get(this));
        optInController = new AccountOptInController(optInHelper);

        dialog = new Dialog(this);
        // Back presses do not dismiss the spinner; only code that calls dismiss, such as
        // showErrorDialog, hides it.
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(this));

        lithoView = new LithoView(this);
        successDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(lithoView)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Logs true for this choice, then shows the spinner and runs the opt-in
                        // task again; its result goes to resultListener.
                        optInLogger.setRetryResult(true);
                        dialog.show();
                        optInController.service.executor.execute(new AccountOptInTask(optInController, resultListener));
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Logs false for this choice, then passes false to completeOptIn.
                        optInLogger.setRetryResult(false);
                        completeOptIn(false);
                    }
                })
                .create();
        errorDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.dialog_generic_error)
                .setPositiveButton(R.string.ls_retry, new AccountRetryDialogListener(this))
                .setNegativeButton(android.R.string.cancel, new AccountDeclineDialogListener(this))
                .create();
        noNetworkDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.ls_no_network_message)
                .setPositiveButton(R.string.ls_retry, new AccountRetryDialogListener(this))
                .setNegativeButton(android.R.string.cancel, new AccountDeclineDialogListener(this))
                .create();

        // The dialogs are built even when the activity is already finishing, but nothing is logged
        // or shown in that case.
        if (isFinishing()) {
            return;
        }
        optInLogger.eventLogger.logFunnelEvent("lh_flow_launched", "", optInLogger.extras);
        // Without a connection, only the no-network impression is logged and its dialog shown, and
        // no template is fetched.
        if (!networkManager.isConnected()) {
            optInLogger.eventLogger.logFunnelEvent("lh_no_network_impression", "", optInLogger.extras);
            noNetworkDialog.show();
        } else {
            dialog.show();
            optInController.fetchTemplate(new AccountOptInSuccessCallback(this));
        }
    }
}
