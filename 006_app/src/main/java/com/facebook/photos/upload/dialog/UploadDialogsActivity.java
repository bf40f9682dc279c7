/*
 * Shows one dialog chosen by the "dialog" extra. Each button's listener is built with this
 * activity, whose public fields hold the upload manager, the operation and the service intent. The
 * "progress" case instead registers two subscribers on the upload event bus and shows a spinner.
 * onActivityDestroy unregisters those subscribers from the same bus. The static methods
 * onUploadSucceeded and onUploadFailed take the activity and either finish it or ask again after a
 * failure.
 */
package com.facebook.photos.upload.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import app.livingroom.CancelUploadClickListener;
import app.livingroom.ContinueUploadAltClickListener;
import app.livingroom.ContinueUploadClickListener;
import app.livingroom.DiscardUploadAltClickListener;
import app.livingroom.DiscardUploadClickListener;
import app.livingroom.DismissClickListener10;
import app.livingroom.FinishOnCancelListener;
import app.livingroom.FinishOnCancelQuaternaryListener;
import app.livingroom.FinishOnCancelSecondaryListener;
import app.livingroom.FinishOnCancelTertiaryListener;
import app.livingroom.LoggedCancelClickListener;
import app.livingroom.R;
import app.livingroom.RestartUploadServiceAltClickListener;
import app.livingroom.RestartUploadServiceClickListener;
import app.livingroom.ServiceLocator;
import app.livingroom.StopSlowUploadClickListener;
import app.livingroom.UploadFailedEventSubscriber;
import app.livingroom.UploadSuccessEventSubscriber;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;

import X.UploadEventNotifier;

/**
 * Asks the user what to do with one upload. The intent carries the operation under "uploadOp",
 * the intent that restarts the upload service under "serviceIntent", and which question to ask
 * under "dialog": "cancel", "failed", "interrupted", "slow" or "progress" (wait for the result).
 */
public class UploadDialogsActivity extends FbFragmentActivity {
    public UploadManager uploadController;
    public UploadOperation uploadOperation;
    public Intent serviceIntent;
    public ProgressDialog progressDialog;
    /**
     * Comes from the same locator as uploadController; its eventBus is where the "progress" case
     * registers its success and failure subscribers.
     */
    private UploadEventNotifier eventNotifier;
    private UploadSuccessEventSubscriber successSubscriber;
    private UploadFailedEventSubscriber failedSubscriber;

    @Override
    public void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.uploadController = UploadManager.getInstance(serviceLocator);
        this.eventNotifier = UploadEventNotifier.getInstance(serviceLocator);
        Intent intent = getIntent();
        // Only the operation and the dialog name are required; serviceIntent may be null and is
        // not checked here.
        this.uploadOperation = (UploadOperation) intent.getParcelableExtra("uploadOp");
        this.serviceIntent = (Intent) intent.getParcelableExtra("serviceIntent");
        String dialog = intent.getStringExtra("dialog");
        // Without an operation or a dialog name there is nothing to ask, so the activity closes
        // without showing anything.
        if (this.uploadOperation == null || dialog == null) {
            finish();
            return;
        }
        // A switch on a String compares with equals; an unknown name falls to default, which
        // finishes the activity.
        switch (dialog) {
            case "cancel":
                // Each dialog gets its own cancel listener, which runs when back dismisses the
                // dialog instead of a button.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.upload_dialog_cancel_title)
                        .setMessage(R.string.upload_dialog_cancel_message)
                        .setPositiveButton(R.string.upload_dialog_cancel_upload, new CancelUploadClickListener(this))
                        .setNegativeButton(R.string.upload_dialog_continue, new ContinueUploadClickListener(this))
                        .setOnCancelListener(new FinishOnCancelListener(this))
                        .show();
                break;
            case "failed":
                new AlertDialog.Builder(this)
                        .setTitle(R.string.upload_dialog_failed_title)
                        .setMessage(R.string.upload_dialog_failed_message)
                        .setPositiveButton(R.string.upload_dialog_retry, new RestartUploadServiceClickListener(this))
                        .setNegativeButton(R.string.upload_dialog_discard, new DiscardUploadClickListener(this))
                        .setOnCancelListener(new FinishOnCancelSecondaryListener(this))
                        .show();
                break;
            // The only dialog with three buttons; its neutral listener also takes a fixed string.
            case "interrupted":
                new AlertDialog.Builder(this)
                        .setTitle(R.string.upload_dialog_interrupted_title)
                        .setMessage(R.string.upload_dialog_interrupted_message)
                        .setPositiveButton(R.string.upload_dialog_continue, new ContinueUploadAltClickListener(this))
                        .setNegativeButton(R.string.upload_dialog_discard, new DiscardUploadAltClickListener(this))
                        .setNeutralButton(R.string.upload_dialog_cancel_upload, new LoggedCancelClickListener(this, "Upload Dialog Interrupted Cancel"))
                        .setOnCancelListener(new FinishOnCancelTertiaryListener(this))
                        .show();
                break;
            case "slow":
                new AlertDialog.Builder(this)
                        .setTitle(R.string.upload_dialog_slow_title)
                        .setMessage(R.string.upload_dialog_slow_message)
                        .setPositiveButton(R.string.upload_dialog_stop, new StopSlowUploadClickListener(this))
                        .setNegativeButton(R.string.upload_dialog_keep_going, new DismissClickListener10(this))
                        .setOnCancelListener(new FinishOnCancelQuaternaryListener(this))
                        .show();
                break;
            // The subscribers are registered before the spinner is shown, so any success or
            // failure event posted once it is up reaches this screen.
            case "progress":
                this.successSubscriber = new UploadSuccessEventSubscriber(this);
                this.failedSubscriber = new UploadFailedEventSubscriber(this);
                this.eventNotifier.eventBus.register(this.successSubscriber);
                this.eventNotifier.eventBus.register(this.failedSubscriber);
                // Indeterminate (true) and not cancelable (false): back cannot close it, so it
                // stays until the activity finishes or another dialog is shown over it.
                this.progressDialog = ProgressDialog.show(this, null, getString(R.string.upload_dialog_progress), true, false);
                break;
            default:
                finish();
        }
    }

    @Override
    public void onActivityDestroy() {
        // Removes the subscribers from the bus before the activity goes away, so the bus does not
        // keep a reference to them.
        if (this.eventNotifier != null) {
            this.eventNotifier.eventBus.unregister(this.successSubscriber);
            this.eventNotifier.eventBus.unregister(this.failedSubscriber);
        }
        super.onActivityDestroy();
    }

    public static void onUploadSucceeded(UploadDialogsActivity activity) {
        activity.finish();
    }

    /** The upload this screen waited for failed: offer to restart the upload service or to drop the upload. */
    public static void onUploadFailed(UploadDialogsActivity activity) {
        // Uses the same texts as the "failed" case but different retry and discard listeners. It
        // opens over the progress dialog, which is not dismissed here.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.upload_dialog_failed_title)
                .setMessage(R.string.upload_dialog_failed_message)
                .setPositiveButton(R.string.upload_dialog_retry, new RestartUploadServiceAltClickListener(activity))
                .setNegativeButton(R.string.upload_dialog_discard, new DiscardUploadAltClickListener(activity))
                .setOnCancelListener(new FinishOnCancelSecondaryListener(activity))
                .show();
    }
}
