package app.livingroom;

/**
 * The friends data store whose cached queries PymkActions invalidates by tag.
 */
public final class FriendsStore {
}
