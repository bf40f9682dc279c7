/*
 * Shows a toast for the turn-off-post-approval outcome, using the owner's toaster.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class TurnOffPostApprovalCallback implements FutureCallback {
  public final GroupMemberActions owner;

  public TurnOffPostApprovalCallback(GroupMemberActions groupMemberActions) {
    this.owner = groupMemberActions;
  }

  @Override
  public final void onSuccess(Object obj) {
    this.owner.toaster.show(new ToastMessage(2131826622));
  }

  @Override
  public final void onFailure(Throwable th) {
    this.owner.toaster.show(new ToastMessage(2131825182));
  }
}
