/*
 * Reports the make-admin result. It shows an error or success toast, and on success tells the
 * manager's listener the member is now ADMIN.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.executor.GraphQLResult;

public final class MakeAdminCallback implements FutureCallback {
  public final GroupMembersManager manager;
  public final String memberName;
  public final String groupId;
  public final String memberId;

  public MakeAdminCallback(GroupMembersManager groupMembersManager, String str, String str2,
      String str3) {
    this.manager = groupMembersManager;
    this.memberName = str;
    this.groupId = str2;
    this.memberId = str3;
  }

  @Override
  public final void onSuccess(Object obj) {
    // A completed future can still carry GraphQL errors, so these produce the member-named failure
    // toast and the listener is not notified.
    if (GroupMembersManager.hasErrors((GraphQLResult) obj)) {
      this.manager.toaster.show(new ToastMessage(
          this.manager.resources.getString(2131827094, this.memberName)));
      return;
    }
    this.manager.toaster.show(new ToastMessage(this.manager.resources.getString(
        2131827659)));
    // The listener is read from the manager when the callback runs, not captured at construction,
    // and may be null.
    if (this.manager.listener != null) {
      this.manager.listener.onAdminTypeChanged(this.groupId, this.memberId, GraphQLGroupAdminType.ADMIN);
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    // Thrown failures get a generic toast, without the member name.
    this.manager.toaster.show(
        new ToastMessage(this.manager.resources.getString(2131827657)));
  }
}
