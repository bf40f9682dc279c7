/*
 * A click handler that stores group facts given at construction. On each click it builds an intent
 * through GroupIntentFactory, adds those facts as extras and starts it from the stored context.
 * The hosting activity is used only to look up the service the factory is created from.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.groups.memberlist.GroupMemberListHostingActivity;

/**
 * The member list's "Add members" button: opens the group's member picker with what it needs to
 * know of the group.
 */
public final class AddMembersButtonClickListener implements ClickHandler {
    public final GroupMemberListHostingActivity activity;
    public final boolean multiCompanyGroup;
    public final boolean allowsExternalEmailInvites;
    public final String groupId;
    public final String groupVisibility;
    public final Context context;

    /**
     * All values are fixed at construction, so a later change to the group's visibility or
     * settings is not seen until a new listener is made.
     */
    public AddMembersButtonClickListener(GroupMemberListHostingActivity activity, boolean multiCompanyGroup, boolean allowsExternalEmailInvites, String groupId, String groupVisibility, Context context) {
        this.activity = activity;
        this.multiCompanyGroup = multiCompanyGroup;
        this.allowsExternalEmailInvites = allowsExternalEmailInvites;
        this.groupId = groupId;
        this.groupVisibility = groupVisibility;
        this.context = context;
    }

    @Override
    public final void handleClick() {
        // Fragment 50 is the member picker.
        Intent intent = GroupIntentFactory.createIntent(GroupIntentFactory.create(ServiceLocator.get(this.activity)))
                .putExtra("target_fragment", 50)
                .putExtra("group_feed_id", this.groupId)
                .putExtra("group_visibility", this.groupVisibility)
                .putExtra("work_is_multi_company_group", this.multiCompanyGroup)
                .putExtra("work_group_allows_external_email_invites", this.allowsExternalEmailInvites);
        // The intent is started from the context passed in, which need not be the hosting
        // activity.
        this.context.startActivity(intent);
    }
}
