/*
 * Marker type for tab fragments that can react to being reselected.
 */
package app.livingroom;

public interface FriendsCenterTabContent extends TabReselectListener {
}
