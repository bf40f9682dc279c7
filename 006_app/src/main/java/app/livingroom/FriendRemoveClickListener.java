/*
 * Confirms a friend removal from a dialog. It first sets the user's friendship status through
 * FriendshipManager.updateStatus, then starts the removal request. The result goes to
 * FriendRemoveResultCallback on the manager's executor.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

public final class FriendRemoveClickListener implements DialogInterface.OnClickListener {
  public final FriendRemoveContext context;
  public final long userId;
  public final FriendRemoveCallback callback;
  public final boolean seeFirst;

  public FriendRemoveClickListener(FriendRemoveContext friendRemoveContext, long userId, FriendRemoveCallback friendRemoveCallback, boolean seeFirst) {
    this.context = friendRemoveContext;
    this.userId = userId;
    this.callback = friendRemoveCallback;
    this.seeFirst = seeFirst;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    FriendRemoveCoordinator friendRemoveCoordinator = (FriendRemoveCoordinator) ServiceLocator.get(3, 17169, this.context.injector);
    long targetUserId = this.userId;
    FriendRemoveCallback friendRemoveCallback = this.callback;
    boolean seeFirstFlag = this.seeFirst;
    FriendshipManager friendshipManager = friendRemoveCoordinator.friendshipManager;
    // With no manager on the coordinator, the click does nothing: no status change and no request.
    if (friendshipManager != null) {
      // The status is set before the request starts; the seeFirst flag travels only to
      // removeFriend.
      FriendshipManager.updateStatus(friendshipManager, targetUserId, GraphQLFriendshipStatus.A03, true);
      FutureCallbacks.addCallback(((ExecutorFactory) ServiceLocator.get(0, 17227, friendshipManager.injector)).removeFriend(targetUserId, FriendRemoveType.DEFAULT, seeFirstFlag), new FriendRemoveResultCallback(friendshipManager, targetUserId, friendRemoveCallback), friendshipManager.executor);
    }
  }
}
