package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * A person suggested to befriend: who it is, the line of social context shown under the name,
 * and the friendship status as the user changes it (with the one before, to undo a failed change).
 */
public final class FriendSuggestion {
    private final long id;
    private final String name;
    private final String profilePicture;
    private final int mutualFriendsCount;
    public final String socialContext;
    public final String trackingData;
    private GraphQLFriendshipStatus friendshipStatus;
    public GraphQLFriendshipStatus lastFriendshipStatus;
    public boolean impressionLogged;

    public FriendSuggestion(long id, String name, String profilePicture, int mutualFriendsCount,
            String socialContext, String trackingData, GraphQLFriendshipStatus friendshipStatus) {
        this.id = id;
        this.name = name;
        this.profilePicture = profilePicture;
        this.mutualFriendsCount = mutualFriendsCount;
        this.socialContext = socialContext;
        this.trackingData = trackingData;
        this.friendshipStatus = friendshipStatus;
        this.lastFriendshipStatus = friendshipStatus;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfilePicture() {
        return this.profilePicture;
    }

    public final int getMutualFriendsCount() {
        return this.mutualFriendsCount;
    }

    public final GraphQLFriendshipStatus getFriendshipStatus() {
        return this.friendshipStatus;
    }

    public final void setFriendshipStatus(GraphQLFriendshipStatus friendshipStatus) {
        this.friendshipStatus = friendshipStatus;
    }
}
