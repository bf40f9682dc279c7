package app.livingroom;

import android.content.Intent;
import android.view.View;

/** Opens the group's member list in suggest-admin mode, where a tap on a member suggests them. */
public final class AddAdminClickListener implements View.OnClickListener {
    public final AdminListFragment fragment;

    public AddAdminClickListener(AdminListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AdminListFragment adminListFragment = this.fragment;
        Intent intent = GroupIntentFactory.createIntent(adminListFragment.resolver).putExtra("target_fragment", 56).putExtra("group_feed_id", adminListFragment.groupFeedId).putExtra(ConstantStrings.$const$string(206), adminListFragment.groupName);
        adminListFragment.secureContextHelper.startFacebookActivity(intent, view.getContext());
    }
}
