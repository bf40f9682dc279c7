package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;
import com.facebook.graphql.model.Sponsorable;

/**
 * Tells promotion units of the feed from the others by their type.
 */
public final class PromotionCheck {
    private PromotionCheck() {
    }

    /** Whether the unit is a quick promotion; a null unit is not. */
    public static boolean isPromotionUnit(FeedUnit unit) {
        return unit instanceof GraphQLQuickPromotionNativeTemplateFeedUnit;
    }

    /** Whether the unit is an ad: a sponsorable unit with a real impression. */
    public static boolean isSponsored(FeedUnit unit) {
        return unit instanceof Sponsorable && ((Sponsorable) unit).hasSponsoredImpression();
    }

    /** The badge shown on a promoted unit of the edge (the edge's badge_text), or null. */
    public static String getBadgeText(GraphQLFeedUnitEdge edge) {
        return edge.getString2("badge_text".hashCode(), 63);
    }

    /** Reports a cached edge whose unit is not of the type its feed expects. */
    public static void reportInvalidEdge(ClientFeedUnitEdge edge) {
        DebugLog.error(PromotionCheck.class, "Invalid cached feed edge %s", edge);
    }
}
