package app.livingroom;

import android.content.Context;

import com.facebook.groups.memberlist.invited.GroupMemberListInvitedDataFetch;

/**
 * The input of a group's invited-members list: the group whose invites are listed.
 */
public final class GroupMemberListInvitedInput extends ModuleProvider2 {
    public String groupId;

    public GroupMemberListInvitedInput() {
        super("GroupMemberListInvitedInput");
    }

    /** The fetch of the group's invited members. */
    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupMemberListInvitedDataFetch.create(context, this);
    }
}
