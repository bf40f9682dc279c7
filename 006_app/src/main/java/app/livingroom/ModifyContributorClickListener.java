/*
 * Starts the contributor change when the dialog button is pressed. It shows a non-cancelable
 * progress dialog through the helper, then submits a ModifyContributorCallable and a
 * ModifyContributorCallback to the task queue. Unlike delete and rename, the work is deferred as a
 * callable rather than handed over as an already-started future.
 */
package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.concurrent.Callable;

public final class ModifyContributorClickListener implements DialogInterface.OnClickListener {
    public final AlbumActionHelper albumHelper;
    public final boolean finishOnSuccess;
    public final Activity activity;

    public ModifyContributorClickListener(AlbumActionHelper albumHelper, boolean finishOnSuccess, Activity activity) {
        this.albumHelper = albumHelper;
        this.finishOnSuccess = finishOnSuccess;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AlbumActionHelper helper = this.albumHelper;
        // Stored on the helper before submitting, because the callback dismisses it through that
        // field and a null there would throw.
        helper.contributorProgressDialog = new ProgressDialog2(helper.getContext());
        this.albumHelper.contributorProgressDialog.setMessage(this.albumHelper.getContext().getString(2131821710));
        this.albumHelper.contributorProgressDialog.setIndeterminate(true);
        this.albumHelper.contributorProgressDialog.setCancelable(false);
        this.albumHelper.contributorProgressDialog.show();

        Callable callable = new ModifyContributorCallable(this);
        ModifyContributorCallback callback = new ModifyContributorCallback(this);
        // This task is queued under a numeric key, not the string keys the other album actions
        // use.
        this.albumHelper.taskQueue.submit(49344, callable, callback);
    }
}
