/*
 * On click, builds an explicit Intent for the component supplied by the host's nudge helper. It
 * adds a target-fragment extra and the helper's pendingUserId, then starts the Intent for a result
 * through the helper's secureContextHelper on behalf of the host's fragment.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class InviteIntentClickListener implements View.OnClickListener {
    public final InviteIntentHost target;

    public InviteIntentClickListener(InviteIntentHost inviteIntentHost) {
        this.target = inviteIntentHost;
    }

    @Override
    public final void onClick(View view) {
        InviteIntentHost inviteIntentHost = this.target;
        // A null host makes the click do nothing.
        if (inviteIntentHost != null) {
            MemberPickerNudgeHelper memberPickerNudgeHelper = inviteIntentHost.nudgeHelper;
            Fragment fragment = inviteIntentHost.fragment;

            // The component comes from the helper's provider at click time, not at construction.
            ComponentName targetComponent = (ComponentName) memberPickerNudgeHelper.chromeActivityProvider.get();
            Intent inviteIntent = new Intent().setComponent(targetComponent);
            inviteIntent.putExtra("target_fragment", 310); inviteIntent.putExtra(StringTable.getString(255), memberPickerNudgeHelper.pendingUserId);

            // 17791 is the request code passed with the intent and the fragment that should
            // receive the result.
            memberPickerNudgeHelper.secureContextHelper.startActivityForResult(inviteIntent, 17791, fragment);
        }
    }
}
