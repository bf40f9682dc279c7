/*
 * Reports the remove-moderator result with a toast. On success it tells the optional listener the
 * member's admin type is now NONE.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

public final class RemoveModeratorCallback implements FutureCallback {
  public final GroupMembersManager manager;
  public final GroupAdminListener listener;
  public final String groupId;
  public final String memberId;

  public RemoveModeratorCallback(GroupMembersManager groupMembersManager,
      GroupAdminListener groupAdminListener, String str, String str2) {
    this.manager = groupMembersManager;
    this.listener = groupAdminListener;
    this.groupId = str;
    this.memberId = str2;
  }

  @Override
  public final void onSuccess(Object obj) {
    // Like RemoveAdminCallback, any completed future counts as success, and GraphQL errors in the
    // result are not checked.
    this.manager.toaster.show(new ToastMessage(
        this.manager.resources.getString(2131830257)));
    if (this.listener != null) {
      this.listener.onAdminTypeChanged(this.groupId, this.memberId, GraphQLGroupAdminType.NONE);
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    this.manager.toaster.show(new ToastMessage(
        this.manager.resources.getString(2131830252)));
  }
}
