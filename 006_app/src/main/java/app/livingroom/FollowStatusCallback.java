/*
 * Applies a choice from the follow options menu to the controller's friendship service. The two
 * flags become a target primary and secondary subscribe status. These are compared with the
 * profile's current ones to pick one call: unfollow, follow (optionally chained to a see-first
 * change), followAs, or nothing. The request's future is stored in the controller's pendingFuture,
 * and a call arriving while an earlier one is unfinished is dropped.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

public final class FollowStatusCallback implements SubscribeCallback {
  public final FollowActionController controller;
  public final GSTModelShape1S0000000 profileModel;

  public FollowStatusCallback(FollowActionController followActionController, GSTModelShape1S0000000 profileModel) {
    this.controller = followActionController;
    this.profileModel = profileModel;
  }

  @Override
  public final void onStatusChanged(boolean following, boolean seeFirst) {
    GraphQLSecondarySubscribeStatus graphQLSecondarySubscribeStatus;
    GraphQLSubscribeStatus graphQLSubscribeStatus;
    // seeFirst takes priority. (true, true) and (false, true) both target IS_SUBSCRIBED with
    // SEE_FIRST; (true, false) is a regular follow and (false, false) an unfollow.
    if (seeFirst) {
      graphQLSubscribeStatus = GraphQLSubscribeStatus.IS_SUBSCRIBED;
      graphQLSecondarySubscribeStatus = GraphQLSecondarySubscribeStatus.SEE_FIRST;
    } else if (following) {
      graphQLSubscribeStatus = GraphQLSubscribeStatus.IS_SUBSCRIBED;
      graphQLSecondarySubscribeStatus = GraphQLSecondarySubscribeStatus.REGULAR_FOLLOW;
    } else {
      graphQLSubscribeStatus = GraphQLSubscribeStatus.CAN_SUBSCRIBE;
      graphQLSecondarySubscribeStatus = GraphQLSecondarySubscribeStatus.REGULAR_FOLLOW;
    }
    FollowActionController followActionController = this.controller;
    GSTModelShape1S0000000 profile = this.profileModel;
    ListenableFuture listenableFuture = followActionController.pendingFuture;
    // Without this check a second tap could start a request while the first is still running.
    if (listenableFuture == null || listenableFuture.isDone()) {
      GraphQLSubscribeStatus currentStatus = profile.A5t();
      GraphQLSecondarySubscribeStatus currentSecondaryStatus = profile.A5p();
      GraphQLSubscribeStatus canSubscribe = GraphQLSubscribeStatus.CAN_SUBSCRIBE;
      // Unfollow ignores the current status, so it is sent even when the profile already shows
      // CAN_SUBSCRIBE.
      if (graphQLSubscribeStatus == canSubscribe) {
        final String targetId = profile.A8i(231);
        final FollowActionController followActionController2 = followActionController;
        final String str2 = "ENTITY_CARDS";
        followActionController2.pendingFuture = followActionController2.friendshipService.unfollow(targetId, str2);
        return;
      }
      final boolean secondaryChanged = graphQLSecondarySubscribeStatus != currentSecondaryStatus;
      // Example: current CAN_SUBSCRIBE/REGULAR_FOLLOW with see first chosen makes both flags true,
      // so follow is sent and SeeFirstCallback is attached. Current IS_SUBSCRIBED/REGULAR_FOLLOW
      // with see first chosen sets only secondaryChanged, so followAs is sent with SEE_FIRST.
      final boolean needsFollow = currentStatus != graphQLSubscribeStatus || (currentStatus == canSubscribe && graphQLSecondarySubscribeStatus == GraphQLSecondarySubscribeStatus.SEE_FIRST);
      String str = "REGULAR_FOLLOW";
      if (graphQLSecondarySubscribeStatus == GraphQLSecondarySubscribeStatus.SEE_FIRST) {
        str = "SEE_FIRST";
      }
      if (needsFollow) {
        final String targetId2 = profile.A8i(231);
        final String str3 = "ENTITY_CARDS";
        final ListenableFuture followFuture = followActionController.friendshipService.follow(targetId2, str3);
        followActionController.pendingFuture = followFuture;
        // The see-first step waits on the follow future through SeeFirstCallback, while
        // pendingFuture holds only the follow future.
        if (secondaryChanged) {
          FutureCallbacks.addCallback(followFuture, new SeeFirstCallback(followActionController, profile, str), followActionController.executor);
        }
      } else if (secondaryChanged) {
        final String targetId3 = profile.A8i(231);
        final FollowActionController followActionController3 = followActionController;
        final String str4 = "ENTITY_CARDS";
        followActionController3.pendingFuture = followActionController3.friendshipService.followAs(targetId3, str, str4);
      }
    }
  }
}
