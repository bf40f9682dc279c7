package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * A person shown in a friends list row: who it is, the line under the name, and the friendship
 * status the row's button follows.
 */
public interface FriendItem {
    long getId();

    String getName();

    String getSubtitle();

    GraphQLFriendshipStatus getStatus();

    /** The key a list keeps the row under: the person's id. */
    default Object getKey() {
        return getId();
    }
}
