package app.livingroom;

import com.facebook.graphql.model.Sponsorable;

/**
 * Whether a story is an ad.
 */
public final class SponsoredStoryUtil {
    private SponsoredStoryUtil() {
    }

    /** True when the story held by props carries a sponsored impression. */
    public static boolean isSponsored(FeedProps props) {
        return props != null && props.value instanceof Sponsorable && ((Sponsorable) props.value).hasSponsoredImpression();
    }
}
