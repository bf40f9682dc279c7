package app.livingroom;

import android.content.DialogInterface;

import com.facebook.growth.nux.UserAccountNUXActivity;

/**
 * The leave warning's stay button: the dialog closes and the flow stays on its step.
 */
public final class LeaveWarningClickListener implements DialogInterface.OnClickListener {
    public final UserAccountNUXActivity activity;

    public LeaveWarningClickListener(UserAccountNUXActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
