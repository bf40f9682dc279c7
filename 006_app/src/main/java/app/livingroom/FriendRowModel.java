/*
 * Read-only view of one friend row that the presenter and click listeners query for id, name,
 * current and original friendship status, subscribe status, subtitle, mutual-friend count and
 * fetch source.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;

public interface FriendRowModel {
    FetchSource getFetchSource();

    GraphQLFriendshipStatus getFriendshipStatus();

    int getMutualFriendsCount();

    GraphQLFriendshipStatus getOriginalFriendshipStatus();

    String getSubtitle();

    GraphQLSubscribeStatus getSubscribeStatus();

    long getId();

    String getName();
}
