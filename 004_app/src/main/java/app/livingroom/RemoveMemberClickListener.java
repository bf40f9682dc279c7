/*
 * Click handler that asks for confirmation before removing a member. On confirm,
 * RemoveMemberConfirmListener reads this object's fields to build the request.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class RemoveMemberClickListener implements View.OnClickListener {
  public final GroupMembersManager manager;
  public final Context context;
  public final String groupId;
  public final String memberId;
  public final String memberName;

  public RemoveMemberClickListener(GroupMembersManager groupMembersManager, Context context, String str, String str2, String str3) {
    this.manager = groupMembersManager;
    this.context = context;
    this.groupId = str;
    this.memberId = str2;
    this.memberName = str3;
  }

  @Override
  public final void onClick(View view) {
    RemoveMemberConfirmListener removeMemberConfirmListener = new RemoveMemberConfirmListener(this);
    // showConfirmation gets three strings: the first has no arguments, and the next two are
    // formatted with memberName.
    this.manager.showConfirmation(removeMemberConfirmListener, this.context, this.manager.resources.getString(2131826619), this.manager.resources.getString(2131826620, this.memberName), this.manager.resources.getString(2131826618, this.memberName));
  }
}
