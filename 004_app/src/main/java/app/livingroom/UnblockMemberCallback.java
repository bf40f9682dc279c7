/*
 * Reports an unblock result. On success it shows a member-named toast, reports a null role, then
 * runs the optional unblock listener.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class UnblockMemberCallback implements FutureCallback {
  public final GroupMembersManager manager;
  public final String memberName;
  public final GroupAdminListener listener;
  public final String groupId;
  public final String memberId;
  public final MemberUnblockListener unblockListener;

  public UnblockMemberCallback(GroupMembersManager groupMembersManager, String str,
      GroupAdminListener groupAdminListener, String str2, String str3,
      MemberUnblockListener memberUnblockListener) {
    this.manager = groupMembersManager;
    this.memberName = str;
    this.listener = groupAdminListener;
    this.groupId = str2;
    this.memberId = str3;
    this.unblockListener = memberUnblockListener;
  }

  @Override
  public final void onSuccess(Object obj) {
    this.manager.toaster.show(new ToastMessage(
        this.manager.resources.getString(2131832220, this.memberName)));
    if (this.listener != null) {
      // A null adminType means the member now has no role. The listener is skipped when it is
      // null.
      this.listener.onMemberRoleChanged(this.groupId, this.memberId, null);
    }
    if (this.unblockListener != null) {
      // Runs after the role change has been reported, so listeners see the role update first.
      this.unblockListener.onMemberUnblocked();
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    // A thrown failure shows a generic toast, and neither listener is called.
    this.manager.toaster.show(
        new ToastMessage(this.manager.resources.getString(2131832217)));
  }
}
