/*
 * Builds four dialogs when the activity is created: a progress dialog, a confirm dialog holding a
 * LithoView, an error dialog and a no-network dialog. When the device is offline, the no-network
 * dialog is shown. Otherwise the progress dialog is shown and the controller fetches the template,
 * handing it to a ReviewOptInSuccessCallback. OK on the confirm dialog posts a ReviewOptInTask
 * that reports to resultListener. handleResult then either shows the error or logs the yes and
 * moves on to the location permission step from the base class.
 */
package com.facebook.location.optin;

import app.livingroom.OptInResultCallback;
import app.livingroom.R;
import app.livingroom.ReviewCancelDialogListener;
import app.livingroom.ReviewDeclineDialogListener;
import app.livingroom.ReviewDismissDialogListener;
import app.livingroom.ReviewOptInController;
import app.livingroom.ReviewOptInResultListener;
import app.livingroom.ReviewOptInSuccessCallback;
import app.livingroom.ReviewOptInTask;
import app.livingroom.ReviewRetryDialogListener;
import app.livingroom.ServiceLocator;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.litho.LithoView;

/**
 * Shows the viewer the location settings to review, as the server lays them out, and confirms
 * them on the viewer's yes.
 */
public final class LocationSettingsReviewOptInActivity extends LocationSettingsOptInActivityBase {
    public Dialog dialog;
    public Dialog successDialog;
    public Dialog errorDialog;
    public Dialog noNetworkDialog;
    public LithoView lithoView;
    public FbNetworkManager networkManager;
    public ReviewOptInController optInController;
    /**
     * Made once per activity, so every task posted from the confirm dialog's OK button reports to
     * this same listener instance.
     */
    public final OptInResultCallback resultListener = new ReviewOptInResultListener(this);
    /** Set once the viewer answered, so the answer is not asked again. */
    public boolean resultPending;

    /** A confirmed review asks for the location permission next; a failed one shows the error. */
    public static void handleResult(LocationSettingsReviewOptInActivity activity, boolean confirmed) {
        // A result that arrives after the activity began finishing, for example after
        // completeOptIn ran, touches no dialog and logs nothing.
        if (activity.isFinishing()) {
            return;
        }
        // The progress dialog was shown before the request began, so it is dismissed for both
        // outcomes before anything else is shown.
        activity.dialog.dismiss();
        if (!confirmed) {
            activity.errorDialog.show();
            return;
        }
        activity.optInLogger.logReviewResult(true);
        activity.resultPending = true;
        // hasLocationHistory returns true when it has just asked for the permission, and the
        // answer then completes the flow through onRequestPermissionsResult. The flow is completed
        // here only when both permissions were already granted.
        if (!activity.hasLocationHistory()) {
            activity.completeOptIn(true);
        }
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        // Must come first: the base sets optInHelper and optInLogger there, and the controller and
        // the logging below read them.
        super.onActivityCreate(savedInstanceState);
        networkManager = FbNetworkManager.getInstance(ServiceLocator.get(this));
        optInController = new ReviewOptInController(optInHelper);

        dialog = new Dialog(this);
        // Not cancelable, so the back key cannot hide the progress dialog while a request is still
        // running.
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(this));

        lithoView = new LithoView(this);
        successDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(lithoView)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The progress dialog goes up before the task is posted, so it covers the
                        // whole time until handleResult dismisses it.
                        dialog.show();
                        optInController.service.executor.execute(new ReviewOptInTask(optInController, resultListener));
                    }
                })
                .setNegativeButton(android.R.string.cancel, new ReviewCancelDialogListener(this))
                .create();
        errorDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.dialog_generic_error)
                .setPositiveButton(R.string.dialog_dismiss, new ReviewDismissDialogListener(this))
                .create();
        noNetworkDialog = new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.ls_no_network_message)
                .setPositiveButton(R.string.ls_retry, new ReviewRetryDialogListener(this))
                .setNegativeButton(android.R.string.cancel, new ReviewDeclineDialogListener(this))
                .create();

        // The dialogs are built before this check, so the fields are never null even when the
        // activity is already finishing. The logging and the network work are skipped in that
        // case.
        if (isFinishing()) {
            return;
        }
        optInLogger.eventLogger.logFunnelEvent("location_settings_review_flow_launched", "", optInLogger.extras);
        // When offline, no fetch starts. The retry and cancel listeners on the no-network dialog
        // decide what happens next.
        if (!networkManager.isConnected()) {
            optInLogger.eventLogger.logFunnelEvent("location_settings_review_no_network_impression", "", optInLogger.extras);
            noNetworkDialog.show();
        } else {
            dialog.show();
            optInController.fetchTemplate(new ReviewOptInSuccessCallback(this));
        }
    }
}
