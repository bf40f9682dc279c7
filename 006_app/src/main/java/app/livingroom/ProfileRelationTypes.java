package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;

/** How the viewer relates to a profile, as its publish bar logs it. */
public final class ProfileRelationTypes {
    public static final Integer SELF = 1;
    public static final Integer FRIEND = 2;
    public static final Integer FOLLOWING = 3;
    public static final Integer OTHER = 4;

    private ProfileRelationTypes() {
    }

    /** The viewer's own profile, a friend, a profile the viewer follows, or any other; null when the statuses are unknown. */
    public static Integer fromStatus(boolean isOwnProfile, GraphQLFriendshipStatus friendshipStatus, GraphQLSubscribeStatus subscribeStatus) {
        if (isOwnProfile) {
            return SELF;
        }
        if (friendshipStatus == null && subscribeStatus == null) {
            return null;
        }
        if (friendshipStatus == GraphQLFriendshipStatus.ARE_FRIENDS) {
            return FRIEND;
        }
        if (subscribeStatus == GraphQLSubscribeStatus.IS_SUBSCRIBED) {
            return FOLLOWING;
        }
        return OTHER;
    }

    public static String toLoggingValue(Integer relationType) {
        if (SELF.equals(relationType)) {
            return "self";
        }
        if (FRIEND.equals(relationType)) {
            return "friend";
        }
        if (FOLLOWING.equals(relationType)) {
            return "following";
        }
        return IntegerEnum.NONE.equals(relationType) ? "none" : "other";
    }
}
