package app.livingroom;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.facebook.groups.mall.grouprulesvoltron.GroupsRulesEditRuleFragment;

/**
 * Discard button. It sets result Activity.RESULT_CANCELED on the activity from A0t() and then
 * finishes it. The result is set before finish so it is delivered.
 */
public final class GroupRulesDiscardDialogListener implements DialogInterface.OnClickListener {
    public final GroupsRulesEditRuleFragment fragment;

    public GroupRulesDiscardDialogListener(GroupsRulesEditRuleFragment groupsRulesEditRuleFragment) {
        this.fragment = groupsRulesEditRuleFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((Fragment) this.fragment).A0t().setResult(Activity.RESULT_CANCELED);
        ((Fragment) this.fragment).A0t().finish();
    }
}
