package app.livingroom;

import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;

/**
 * The logout button of the dialog the confirmation screen shows when it can't be cancelled: logs
 * the user out and closes the screen. With the device-based login box checked, the logout keeps
 * the account saved on this device for logging back in.
 */
public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    private final SimpleConfirmAccountActivity activity;

    public LogoutDialogListener(SimpleConfirmAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.confirmationLogger.logAttempt("confirmation_logout_click", null);
        Bundle params = new Bundle();
        params.putBoolean("keep_device_based_login", this.activity.logoutCheckBox != null && this.activity.logoutCheckBox.isChecked());
        // Only operations tagged for logout may run once logging out has begun.
        this.activity.serviceOperationFactory.newInstance("logout", params, 0, CallerContext.fromClass(LogoutDialogListener.class, "MAGIC_LOGOUT_TAG")).start();
        this.activity.finish();
    }
}
