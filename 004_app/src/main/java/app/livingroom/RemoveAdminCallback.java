/*
 * Reports the remove-admin result. It forwards to an optional inner callback, shows a toast, and
 * on success reports the member's admin type as NONE.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.graphql.enums.GraphQLGroupAdminType;

public final class RemoveAdminCallback implements FutureCallback {
  public final GroupMembersManager manager;
  public final ResultCallback innerCallback;
  public final GroupAdminListener listener;
  public final String groupId;
  public final String memberId;

  public RemoveAdminCallback(GroupMembersManager groupMembersManager,
      ResultCallback resultCallback, GroupAdminListener groupAdminListener,
      String str, String str2) {
    this.innerCallback = resultCallback;
    this.manager = groupMembersManager;
    this.listener = groupAdminListener;
    this.groupId = str;
    this.memberId = str2;
  }

  @Override
  public final void onSuccess(Object obj) {
    // Unlike MakeModeratorCallback, the result is never checked for errors. Any completed future
    // counts as success.
    if (this.innerCallback != null) {
      this.innerCallback.onSuccess(null);
    }
    this.manager.toaster.show(
        new ToastMessage(this.manager.resources.getString(2131830284)));
    if (this.listener != null) {
      // NONE is reported to the listener given at construction, if it is not null.
      this.listener.onAdminTypeChanged(this.groupId, this.memberId, GraphQLGroupAdminType.NONE);
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    // The inner callback hears of the failure before the toast is shown.
    if (this.innerCallback != null) {
      this.innerCallback.onFailure(th);
    }
    this.manager.toaster.show(new ToastMessage(
        this.manager.resources.getString(2131830280)));
  }
}
