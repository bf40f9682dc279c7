/*
 * Row model for a friend request, built from a FriendItemBuilder. The parent FriendModel is filled
 * first, then this class copies the name, avatar, timestamp, subtitle and active state.
 */
package app.livingroom;

/**
 * UI model for a friend request entry in the request list.
 */
public class FriendRequestEntry extends FriendModel implements FriendStatusHolder {
    public final String name;
    public final boolean hasName;
    public boolean active;
    public final String avatarUrl;
    public final long timestamp;
    public final String subtitle;

    public FriendRequestEntry(FriendItemBuilder builder) {
        super(builder);
        this.name = builder.name;
        // hasName is false for a null or empty name. Because name is final, the flag stays in step
        // with it.
        this.hasName = !StringUtil.isNullOrEmpty(this.name);
        this.active = builder.active;
        this.avatarUrl = builder.avatarUrl;
        this.timestamp = builder.timestamp;
        this.subtitle = builder.subtitle;
    }
}
