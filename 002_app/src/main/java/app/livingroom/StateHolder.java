/*
 * Immutable holder for one friends-center host, kept in the holder field.
 */
package app.livingroom;

public final class StateHolder {
    public final FriendsCenterHost holder;

    public StateHolder(FriendsCenterHost host) {
        this.holder = host;
    }
}
