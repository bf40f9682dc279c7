package X;

import app.livingroom.DataFetchProps;

/**
 * The props of the memorialised profile's friend requests surface: the profile whose requests it
 * shows.
 */
public final class FriendRequestsConfig extends DataFetchProps {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;

    public FriendRequestsConfig() {
        super("MemorialFriendRequestsProps");
    }
}
