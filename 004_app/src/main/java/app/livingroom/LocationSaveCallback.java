package app.livingroom;

import android.app.Activity;

import com.google.common.util.concurrent.FutureCallback;

/** Ends a group location save: the progress dialog goes, and a saved location closes the editor. */
public final class LocationSaveCallback implements FutureCallback {
    public final GroupLocationEditFragment fragment;
    public final DialogFragmentCompat progressDialog;

    public LocationSaveCallback(GroupLocationEditFragment fragment, DialogFragmentCompat progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onSuccess(Object result) {
        this.progressDialog.dismissAllowingStateLoss();
        Activity activity = this.fragment.A0t();
        if (activity != null) {
            activity.setResult(-1);
            activity.finish();
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        this.progressDialog.dismissAllowingStateLoss();
    }
}
