package app.livingroom;

/**
 * Shows a toast and nothing else.
 */
public final class ApproveMemberCallback implements ResultCallback {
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
