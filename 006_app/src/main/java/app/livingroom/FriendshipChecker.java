package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/** Decides whether a friend row offers its actions button. */
public final class FriendshipChecker {

    /**
     * A row that shows its actions for someone who is not yet a friend (A01) is eligible; a row
     * without a known status is not.
     */
    public static boolean isEligible(FriendshipChecker checker, GraphQLFriendshipStatus status, boolean showActions) {
        return checker != null && showActions && status != null
                && status != GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                && !GraphQLFriendshipStatus.A01.equals(status);
    }
}
