package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryActionLink;

/** Reads the offer a story's sales promo link carries. */
public final class OfferUtils {
    private OfferUtils() {
    }

    /** The link the offer opens, or null when the action link has none. */
    public static String getOfferText(GraphQLStoryActionLink actionLink, String storyCacheId) {
        return actionLink == null ? null : actionLink.getUrl();
    }
}
