/*
 * Shows a role-change toast once the future settles. The success text depends on the role.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class RoleChangeToastCallback implements FutureCallback {
  public final GroupMembersManager manager;
  public final String role;
  public final String memberName;

  public RoleChangeToastCallback(GroupMembersManager groupMembersManager, String str, String str2) {
    this.manager = groupMembersManager;
    this.role = str;
    this.memberName = str2;
  }

  @Override
  public final void onSuccess(Object obj) {
    String string;
    GroupMembersManager groupMembersManager = this.manager;
    // Only the exact string "ADMIN" picks the first message. Any other role, including null or
    // "admin", gets the second one, and both are formatted with memberName.
    if ("ADMIN".equals(this.role)) {
      string = this.manager.resources.getString(2131822216, this.memberName);
    } else {
      string = this.manager.resources.getString(2131822220, this.memberName);
    }
    groupMembersManager.toaster.show(new ToastMessage(string));
  }

  @Override
  public final void onFailure(Throwable th) {
    // Failure ignores role and name and shows one fixed message.
    this.manager.toaster.show(new ToastMessage(
        this.manager.resources.getString(2131822207)));
  }
}
