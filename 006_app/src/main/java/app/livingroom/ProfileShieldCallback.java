package app.livingroom;

import android.widget.Toast;

import com.facebook.wem.shield.PreviewActivity;

/**
 * Hears whether shielding the profile picture went through. Either way the progress dialog goes;
 * success closes the flow with the protection logged, failure says so and keeps the screen.
 */
public final class ProfileShieldCallback extends FailureHandler {
    public final PreviewActivity activity;
    public final ProgressDialog2 progressDialog;

    public ProfileShieldCallback(PreviewActivity activity, ProgressDialog2 progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void handleSuccess(Object result) {
        this.progressDialog.dismiss();
        PreviewActivity.finishWithResult(this.activity);
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.progressDialog.dismiss();
        this.activity.analyticsLogger.logError("Turning on the profile picture guard failed");
        Toast.makeText(this.activity, R.string.shield_failed, Toast.LENGTH_SHORT).show();
    }
}
