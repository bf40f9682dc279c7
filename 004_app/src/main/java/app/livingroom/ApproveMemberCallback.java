/*
 * Shows a toast once the approve-member future settles, using one string resource on success and
 * another on failure, through the owner's toaster.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class ApproveMemberCallback implements FutureCallback {
  public final GroupMemberActions owner;

  public ApproveMemberCallback(GroupMemberActions groupMemberActions) {
    this.owner = groupMemberActions;
  }

  @Override
  public final void onSuccess(Object obj) {
    this.owner.toaster.show(new ToastMessage(2131826629));
  }

  @Override
  public final void onFailure(Throwable th) {
    this.owner.toaster.show(new ToastMessage(2131825182));
  }
}
