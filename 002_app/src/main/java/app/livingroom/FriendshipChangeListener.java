/*
 * A callback that PymkActions and the request callbacks invoke after a suggestion's friendship
 * status changes.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public interface FriendshipChangeListener {
    void onFriendshipChanged(ComponentContext componentContext, FriendshipLocation friendshipLocation);
}
