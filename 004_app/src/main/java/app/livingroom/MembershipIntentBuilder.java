package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.groups.memberlist.GroupMemberListHostingActivity;

/** Makes the intent that opens a group's member list screen from the values set on it. */
public final class MembershipIntentBuilder {
    public Context context;
    public String groupId;
    public String adminType;
    public String source;
    public boolean adminCapability;
    public boolean memberListCapability;
    public boolean collegeGroup;
    public boolean collegeTab;

    public final Intent build() {
        Intent intent = new Intent(context, GroupMemberListHostingActivity.class);
        intent.putExtra("group_feed_id", groupId);
        intent.putExtra("group_admin_type", adminType);
        intent.putExtra("source", source);
        intent.putExtra("groups_is_viewer_admin", adminCapability);
        intent.putExtra("groups_can_view_member_list", memberListCapability);
        intent.putExtra("groups_is_college_group", collegeGroup);
        intent.putExtra("groups_is_college_tab", collegeTab);
        return intent;
    }
}
