/*
 * On click, submits the opt-in choice through the activity's opt-in controller. It passes along
 * the activity's page id, entry point and logging session id.
 */
package app.livingroom;

import android.view.View;

import com.facebook.topfans.TopFansFollowerOptInActivity;

public final class OptInClickListener implements View.OnClickListener {
    public final TopFansFollowerOptInActivity activity;
    public final CloseButton button;
    public final CheckBoxView2 checkbox;

    public OptInClickListener(TopFansFollowerOptInActivity topFansFollowerOptInActivity, CloseButton closeButton, CheckBoxView2 checkBoxView) {
        this.activity = topFansFollowerOptInActivity;
        this.button = closeButton;
        this.checkbox = checkBoxView;
    }

    @Override
    public final void onClick(View view) {
        // Both controls are disabled before submitting, and nothing in this listener turns them
        // back on.
        this.button.setEnabled(false);
        this.checkbox.setEnabled(false);
        FollowerOptInController controller = this.activity.optInController;
        // A hidden checkbox counts as opted in
        boolean z = true;
        // A visible unchecked box submits false, and a visible checked box submits true.
        if (this.checkbox.getVisibility() == View.VISIBLE) {
            z = this.checkbox.isChecked();
        }
        TopFansFollowerOptInActivity topFansFollowerOptInActivity = this.activity;
        controller.submitOptIn(z, topFansFollowerOptInActivity.pageId, topFansFollowerOptInActivity.entryPoint, topFansFollowerOptInActivity.loggingSessionId);
    }
}
