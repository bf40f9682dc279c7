package app.livingroom;

import android.app.Activity;

import com.google.common.util.concurrent.FutureCallback;

/** Ends a group locations update: the progress dialog goes, and a saved update closes the screen. */
public final class LocationUpdateCallback implements FutureCallback {
    public final GroupLocationService service;
    public final DialogFragmentCompat progressDialog;
    public final Activity activity;

    public LocationUpdateCallback(GroupLocationService service, DialogFragmentCompat progressDialog, Activity activity) {
        this.service = service;
        this.progressDialog = progressDialog;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        this.progressDialog.dismissAllowingStateLoss();
        if (this.activity != null) {
            this.activity.setResult(-1);
            this.activity.finish();
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        this.progressDialog.dismissAllowingStateLoss();
    }
}
