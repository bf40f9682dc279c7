package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * A person's node as a friend row shows it: its id, its fields by index (310 is the name) and the
 * viewer's friendship with it.
 */
public interface ProfileNode {
    String getId();

    String A8i(int index);

    GraphQLFriendshipStatus A50();
}
