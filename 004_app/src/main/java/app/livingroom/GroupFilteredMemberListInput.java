package app.livingroom;

import android.content.Context;

import com.facebook.groups.memberlist.memberlistv2.GroupFilteredMemberListDataFetch;
import com.facebook.groups.memberlist.intent.GroupsMemberListForAdminFilterType;

/**
 * The input of a group's member list filtered for admins: the group and the filter (blocked or
 * trusted members).
 */
public final class GroupFilteredMemberListInput extends ModuleProvider2 {
    public GroupsMemberListForAdminFilterType filterType;
    public String groupId;

    public GroupFilteredMemberListInput() {
        super("GroupFilteredMemberListInput");
    }

    /** The fetch of the group's members the filter picks. */
    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupFilteredMemberListDataFetch.create(context, this);
    }
}
