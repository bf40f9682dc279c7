package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;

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
}
