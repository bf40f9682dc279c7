package app.livingroom;

import com.facebook.graphql.enums.GraphQLSubscribeStatus;

/**
 * The viewer's subscription to a game's page as the game's owner keeps it: 1 subscribed, 2 able
 * to subscribe, and ZERO (unknown) otherwise.
 */
public final class PageTypeMapper {
    public static final Integer SUBSCRIBED = 1;
    public static final Integer CAN_SUBSCRIBE = 2;

    private PageTypeMapper() {
    }

    public static Integer map(GraphQLSubscribeStatus status) {
        if (status == GraphQLSubscribeStatus.SUBSCRIBED || status == GraphQLSubscribeStatus.IS_SUBSCRIBED) {
            return SUBSCRIBED;
        }
        if (status == GraphQLSubscribeStatus.CAN_SUBSCRIBE) {
            return CAN_SUBSCRIBE;
        }
        return VisibilityState2.ZERO;
    }
}
