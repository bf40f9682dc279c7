/*
 * Routes a profile's call-to-action to the matching navigator or follow flow. The action type is
 * read from the node at A8R(14) and chosen by ordinal. Unhandled ordinals and any missing node
 * return silently. Services are looked up through the dispatcher's ScopedProvider at each
 * dispatch, and the futures started here are not kept.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLProfileActionType;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentContext;

public final class ProfileActionDispatcher {
  public ScopedProvider injector;

  private ProfileActionDispatcher(InjectorContext injectorContext) {
    this.injector = new ScopedProvider(5, injectorContext);
  }

  public static final ProfileActionDispatcher create(InjectorContext injectorContext) {
    return new ProfileActionDispatcher(injectorContext);
  }

  public final void dispatchProfileAction(ComponentContext componentContext, String str, View view, GSTModelShape1S0000000 profile, boolean canUnfollow) {
    GSTModelShape1S0000000 unpublishedDefaultCtaField = profile.A8R(14);
    if (unpublishedDefaultCtaField == null) {
      return;
    }
    GraphQLProfileActionType actionType = unpublishedDefaultCtaField.A5k();
    if (actionType == null) {
      return;
    }
    // str is parsed as the target's numeric id in cases 1, 6, 16 and 42, and passed unparsed in
    // case 2. Non-numeric text throws NumberFormatException in the parsing cases.
    switch (actionType.ordinal()) {
      case 1: {
        ProfileActionServices services = (ProfileActionServices) ServiceLocator.get(2, 17216, this.injector);
        GSTModelShape1S0000000 friendshipContainer = profile.A8R(15);
        if (friendshipContainer == null) {
          return;
        }
        GSTModelShape1S0000000 friendshipNode = friendshipContainer.A8R(1225);
        if (friendshipNode != null && friendshipNode != null) {
          GraphQLFriendshipStatus friendshipStatus = friendshipNode.A50();
          // Two friendship statuses open the friend request flow with FetchSource.PROFILE and the
          // status itself. A third opens the friendship navigator with two string fields of the
          // node. Any other status does nothing.
          if (friendshipStatus != GraphQLFriendshipStatus.A03 && friendshipStatus != GraphQLFriendshipStatus.A05) {
            if (friendshipStatus == GraphQLFriendshipStatus.A04) {
              ((FriendshipNavigator) ServiceLocator.get(7, 8986, services.injector)).open(componentContext, Long.parseLong(str), friendshipNode.A8i(310), friendshipNode.A8i(455), ProfileAction.PROFILE);
              return;
            }
            return;
          }
          ((FriendRequestNavigator) ServiceLocator.get(6, 17241, services.injector)).open(Long.parseLong(str), friendshipNode.A8i(310), FetchSource.PROFILE, friendshipStatus);
          return;
        }
        return;
      }
      case 2: {
        ScopedProvider scopedProvider = this.injector;
        ((PagesNavigator) ServiceLocator.get(3, 16604, scopedProvider)).openProfileUri((Context) ServiceLocator.get(0, 41360, scopedProvider), str, "profile");
        return;
      }
      case 6: {
        ProfileActionServices services = (ProfileActionServices) ServiceLocator.get(2, 17216, this.injector);
        // Only a profile whose tree type name hashes to the expected constant is reinterpreted.
        // Otherwise, or when its nested subscribe target is absent, nothing happens.
        GSTModelShape1S0000000 profileNode = ((TreeJNI) profile).getTypeName().hashCode() != 24063662 ? null : (GSTModelShape1S0000000) ((TreeJNI) profile).reinterpret(GSTModelShape1S0000000.class, -1253442163);
        if (profileNode == null) {
          return;
        }
        GSTModelShape1S0000000 subscribeTarget = (GSTModelShape1S0000000) profileNode.A4K(-718193507, GSTModelShape1S0000000.class, -987283602);
        if (subscribeTarget == null) {
          return;
        }
        InjectorLike scopedProvider = services.injector;
        ((SubscribeHelper) ServiceLocator.get(4, 61013, scopedProvider)).handleSubscribe((Context) ServiceLocator.get(2, 41360, scopedProvider), Long.parseLong((String) ServiceLocator.get(5, 17111, scopedProvider)), Long.parseLong(str), subscribeTarget.A8R(0));
        return;
      }
      case 16:
      case 42: {
        ProfileActionServices services = (ProfileActionServices) ServiceLocator.get(2, 17216, this.injector);
        final GSTModelShape1S0000000 subscribeTarget = StoryUnwrapper.unwrap(profile);
        if (subscribeTarget == null) {
          return;
        }
        GraphQLSubscribeStatus subscribeStatus = subscribeTarget.A5t();
        GraphQLSubscribeStatus graphQLSubscribeStatus = GraphQLSubscribeStatus.IS_SUBSCRIBED;
        final boolean isSubscribed = subscribeStatus == graphQLSubscribeStatus;
        final boolean isFriend = subscribeTarget.A50() == GraphQLFriendshipStatus.A01;
        final boolean isSeeFirst = subscribeStatus == graphQLSubscribeStatus && subscribeTarget.A5p() == GraphQLSecondarySubscribeStatus.SEE_FIRST;
        // isSeeFirst implies isSubscribed, so this test is just "not subscribed". In that case it
        // follows directly without a menu, sending CAN_SUBSCRIBE and REGULAR_FOLLOW.
        if (!isSubscribed && !isSeeFirst) {
          ((FriendshipManager) ServiceLocator.get(0, 17168, services.injector)).updateSubscription(Long.parseLong(str), true, false, GraphQLSubscribeStatus.CAN_SUBSCRIBE, GraphQLSecondarySubscribeStatus.REGULAR_FOLLOW, null, false);
          return;
        }
        // A subscribed profile is unfollowed directly only when the caller allows it. For example,
        // subscribed with SEE_FIRST and canUnfollow true skips the menu and unfollows.
        if (isSubscribed && canUnfollow) {
          ((FriendshipManager) ServiceLocator.get(0, 17168, services.injector)).updateSubscription(Long.parseLong(str), false, false, GraphQLSubscribeStatus.IS_SUBSCRIBED, GraphQLSecondarySubscribeStatus.REGULAR_FOLLOW, null, false);
          return;
        }
        // Otherwise (subscribed and canUnfollow false) a menu opens whose fourth flag is the
        // negation of the A01 friendship check. Its choice goes to FollowSelectionCallback.
        FollowSelectionMenu followMenu = ((APAProviderShape0S0000000) ServiceLocator.get(1, 26483, services.injector)).A34(view, isSubscribed, isSeeFirst, !isFriend);
        FollowMenuDismissListener dismissListener = new FollowMenuDismissListener();
        followMenu.popover.setCancelListener(dismissListener);
        followMenu.listener = new FollowSelectionCallback(services, str, subscribeTarget, followMenu, isSeeFirst);
        // As in FriendActionHandler, a default selection also binds seeFirstRow.
        if (followMenu.selectedRow == followMenu.defaultRow) {
          followMenu.seeFirstRow.bind();
        }
        followMenu.show();
        return;
      }
      default:
        return;
    }
  }
}
