/*
 * Reports the outcome of the contributor request from ModifyContributorClickListener. Both paths
 * dismiss the helper's contributor progress dialog, null the field and show a short toast; success
 * and failure use different string resources.
 */
package app.livingroom;

import android.widget.Toast;

public final class ModifyContributorCallback extends FailureHandler {
    public final ModifyContributorClickListener clickListener;

    public ModifyContributorCallback(ModifyContributorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void onSuccess(Object obj) {
        this.clickListener.albumHelper.contributorProgressDialog.dismiss();
        AlbumActionHelper helper = this.clickListener.albumHelper;
        helper.contributorProgressDialog = null;
        Toast.makeText(helper.getContext(), 2131821711, Toast.LENGTH_SHORT).show();
        ModifyContributorClickListener listener = this.clickListener;
        // The activity is finished only when the listener was built with finishOnSuccess; failure
        // never finishes it.
        if (listener.finishOnSuccess) {
            listener.activity.finish();
        }
    }

    public final void handleFailure(Throwable th) {
        this.clickListener.albumHelper.contributorProgressDialog.dismiss();
        AlbumActionHelper helper = this.clickListener.albumHelper;
        helper.contributorProgressDialog = null;
        Toast.makeText(helper.getContext(), 2131821708, Toast.LENGTH_SHORT).show();
    }
}
