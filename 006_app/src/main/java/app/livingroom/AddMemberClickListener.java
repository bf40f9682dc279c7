/*
 * On click, opens the member list screen for the admin list fragment's group, passing the feed id,
 * group name and admin type, and starts it through the fragment's secure context helper.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

/** Opens the group's full member list, from which members are made admins or moderators. */
public final class AddMemberClickListener implements View.OnClickListener {
    public final AdminListFragment fragment;

    public AddMemberClickListener(AdminListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AdminListFragment adminListFragment = this.fragment;
        // The admin type is passed as its enum constant's name, not as the enum itself.
        Intent intent = GroupIntentFactory.createIntent(adminListFragment.resolver).putExtra("target_fragment", 283).putExtra("group_feed_id", adminListFragment.groupFeedId).putExtra(ConstantStrings.$const$string(206), adminListFragment.groupName).putExtra("group_admin_type", adminListFragment.adminType.name());
        adminListFragment.secureContextHelper.startFacebookActivity(intent, view.getContext());
    }
}
