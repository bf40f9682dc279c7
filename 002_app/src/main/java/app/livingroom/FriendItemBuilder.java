package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * The values of one friends center row, filled from a fetched node before the row model is made.
 */
public final class FriendItemBuilder {
    public long id;
    public String name;
    public String avatarUrl;
    public String subtitle;
    public long timestamp;
    public boolean active = true;
    public boolean removed;
    public GraphQLFriendshipStatus status = GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
