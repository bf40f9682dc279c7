/*
 * Turns a choice made in a FollowSelectionMenu into a subscription update for one entity through
 * FriendshipManager. It passes the profile's current primary and secondary subscribe statuses,
 * with missing values replaced by defaults. When the manager returns a future,
 * SubscribeResultCallback is attached to it on an executor taken from the same injector.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class FollowSelectionCallback implements SubscribeCallback {
  public final ProfileActionServices host;
  public final String entityId;
  public final GSTModelShape1S0000000 profileModel;
  public final FollowSelectionMenu menu;
  public final boolean seeFirst;

  public FollowSelectionCallback(ProfileActionServices host, String entityId, GSTModelShape1S0000000 profileModel, FollowSelectionMenu menu, boolean seeFirst) {
    this.host = host;
    this.entityId = entityId;
    this.profileModel = profileModel;
    this.menu = menu;
    this.seeFirst = seeFirst;
  }

  @Override
  public final void onStatusChanged(boolean following, boolean seeFirstChecked) {
    FriendshipManager friendshipManager = (FriendshipManager) ServiceLocator.get(0, 17168, this.host.injector);
    // Throws NumberFormatException if entityId is not a decimal long, before any request is made.
    long parseLong = Long.parseLong(this.entityId);
    GraphQLSubscribeStatus subscribeStatus = this.profileModel.A5t();
    // Null and unrecognized statuses are both sent as CANNOT_SUBSCRIBE.
    if (subscribeStatus == null || subscribeStatus == GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
      subscribeStatus = GraphQLSubscribeStatus.CANNOT_SUBSCRIBE;
    }
    GraphQLSecondarySubscribeStatus secondaryStatus = this.profileModel.A5p();
    // Unlike the primary status, a missing secondary status is sent as the unrecognized marker
    // rather than mapped to another value.
    if (secondaryStatus == null) {
      secondaryStatus = GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    ListenableFuture future = friendshipManager.updateSubscription(parseLong, following, seeFirstChecked, subscribeStatus, secondaryStatus, null, false);
    // With a null future no result callback is registered.
    if (future != null) {
      FutureCallbacks.addCallback(future, new SubscribeResultCallback(this), (ExecutorService) ServiceLocator.get(3, 33958, this.host.injector));
    }
  }
}
