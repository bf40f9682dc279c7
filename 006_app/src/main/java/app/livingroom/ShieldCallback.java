package app.livingroom;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.wem.shield.ShieldLandingActivity;

/**
 * Hears whether shielding the profile picture from the landing screen went through. Either way
 * the progress dialog goes; success logs the guard and closes the flow with -1, failure says so.
 */
public final class ShieldCallback extends FailureHandler {
    public final ShieldLandingActivity activity;
    public final ProgressDialog2 progressDialog;

    public ShieldCallback(ShieldLandingActivity activity, ProgressDialog2 progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void handleSuccess(Object result) {
        this.progressDialog.dismiss();
        NuxSessionLogger logger = this.activity.analyticsLogger;
        NuxSessionLogger.logEvent(logger, "fb4a_guard_guard_enabled", logger.params);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public final void handleFailure(Throwable failure) {
        this.progressDialog.dismiss();
        Toast.makeText(this.activity, R.string.shield_failed, Toast.LENGTH_SHORT).show();
    }
}
