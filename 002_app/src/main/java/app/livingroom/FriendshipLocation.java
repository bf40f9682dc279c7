package app.livingroom;

/**
 * A friend suggestion item; the bucket feed files it only under the PYMK bucket, and friendship
 * changes report it to their listener.
 */
public interface FriendshipLocation {
}
