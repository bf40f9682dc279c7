/*
 * Dialog button listener that skips the current NUX step. It closes the dialog, records the
 * current page's step with the OLD_DESIGN_REFACTORED action (the action NuxNextButtonHandler
 * special-cases), then advances or finishes the flow.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.growth.nux.UserAccountNUXActivity;

public final class NuxSkipDialogClickListener implements DialogInterface.OnClickListener {
    public final UserAccountNUXActivity activity;

    public NuxSkipDialogClickListener(UserAccountNUXActivity userAccountNUXActivity) {
        activity = userAccountNUXActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        UserAccountNUXActivity userAccountNUXActivity = activity;
        // The page key is read before advanceOrFinish runs, so the status goes to the step the
        // dialog was shown over.
        UserAccountNUXActivity.updateNuxStatus(userAccountNUXActivity,
            userAccountNUXActivity.nuxPagerAdapter.getStepName(userAccountNUXActivity.dash.getCurrentItem()),
            VisibilityState2.OLD_DESIGN_REFACTORED);
        UserAccountNUXActivity.advanceOrFinish(activity);
    }
}
