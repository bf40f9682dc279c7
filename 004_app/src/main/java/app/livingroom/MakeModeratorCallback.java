/*
 * Reports the make-moderator result to an optional inner callback, a toast and an optional
 * GroupAdminListener. The inner callback hears of every completion first, before the result is
 * checked for errors.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.executor.GraphQLResult;

public final class MakeModeratorCallback implements FutureCallback {
  public final GroupMembersManager manager;
  public final ResultCallback innerCallback;
  public final String groupId;
  public final String memberName;
  public final GroupAdminListener listener;
  public final String memberId;

  public MakeModeratorCallback(GroupMembersManager groupMembersManager,
      ResultCallback resultCallback, String str, String str2,
      GroupAdminListener groupAdminListener, String str3) {
    this.innerCallback = resultCallback;
    this.manager = groupMembersManager;
    this.groupId = str;
    this.memberName = str2;
    this.listener = groupAdminListener;
    this.memberId = str3;
  }

  @Override
  public final void onSuccess(Object obj) {
    GraphQLResult graphQLResult = (GraphQLResult) obj;
    if (this.innerCallback != null) {
      // The inner callback gets null and is told of success even when the result carries errors,
      // because the error check comes after it.
      this.innerCallback.onSuccess(null);
    }
    // On errors the toast changes and the listener is skipped. So MODERATOR is reported only for
    // results without errors.
    if (GroupMembersManager.hasErrors(graphQLResult)) {
      String string;
      GroupMembersManager groupMembersManager = this.manager;
      // The error toast names the member only when the manager's viewerId differs from memberId.
      if (this.manager.viewerId.equals(this.memberId)) {
        string = this.manager.resources.getString(2131827098);
      } else {
        string = this.manager.resources.getString(2131827099, this.memberName);
      }
      groupMembersManager.toaster.show(new ToastMessage(string));
      return;
    }
    this.manager.toaster.show(new ToastMessage(this.manager.resources.getString(
        2131827666)));
    // This uses the listener passed to the constructor, unlike MakeAdminCallback, which reads the
    // manager's listener.
    if (this.listener != null) {
      this.listener.onAdminTypeChanged(this.groupId, this.memberId, GraphQLGroupAdminType.MODERATOR);
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    // On a thrown failure the inner callback receives the Throwable itself, then a generic failure
    // toast is shown.
    if (this.innerCallback != null) {
      this.innerCallback.onFailure(th);
    }
    this.manager.toaster.show(new ToastMessage(
        this.manager.resources.getString(2131827663)));
  }
}
