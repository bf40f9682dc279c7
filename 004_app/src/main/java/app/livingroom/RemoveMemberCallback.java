/*
 * Shows the remove-member outcome as a toast.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import android.content.Context;

public final class RemoveMemberCallback implements FutureCallback {
  public final GroupMembersManager manager;
  public final Context context;

  public RemoveMemberCallback(GroupMembersManager manager, Context context) {
    this.manager = manager;
    this.context = context;
  }

  @Override
  public final void onSuccess(Object result) {
    // The success text is resolved through the stored Context, while the failure text is resolved
    // through the manager's resources.
    this.manager.toaster.show(
        new ToastMessage(this.context.getString(2131826622)));
  }

  @Override
  public final void onFailure(Throwable t) {
    this.manager.toaster.show(new ToastMessage(
        this.manager.resources.getString(2131826623)));
  }
}
