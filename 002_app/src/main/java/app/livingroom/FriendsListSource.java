/*
 * An interface with no members, held by the list fragment.
 */
package app.livingroom;

public interface FriendsListSource {
}
