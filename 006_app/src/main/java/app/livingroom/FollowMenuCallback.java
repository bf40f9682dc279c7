/*
 * Handles the outcome of a follow change made from a FollowMenu. Success closes its popover.
 * Failure rebinds the menu to a state worked out from the menu's unfollow flag and the profile's
 * subscribe status.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FollowMenuCallback implements ResultCallback {
  public final FollowMenu menu;

  public FollowMenuCallback(FollowMenu followMenu) {
    this.menu = followMenu;
  }

  @Override
  public final void onSuccess(Object obj) {
    this.menu.selectionMenu.popover.dismiss();
  }

  @Override
  public final void onFailure(Throwable th) {
    FollowMenu followMenu = this.menu;
    // The unfollow flag wins. Otherwise IS_SUBSCRIBED gives SEE_FIRST and any other status gives
    // DEFAULT_FOLLOW.
    Integer followState = followMenu.unfollow ? MediaItemType.UNFOLLOW : followMenu.profileNode.A5t() == GraphQLSubscribeStatus.IS_SUBSCRIBED ? MediaItemType.SEE_FIRST : MediaItemType.DEFAULT_FOLLOW;
    this.menu.selectionMenu.setFollowState(followState);
  }
}
