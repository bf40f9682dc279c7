package app.livingroom;

import com.facebook.graphql.model.Sponsorable;

/**
 * Which feed units the viewport and watch-time accounting set apart as ads: units (or the unit
 * behind FeedProps) that carry a sponsored impression.
 */
public final class ViewportFilter {
    private ViewportFilter() {
    }

    public static Sponsorable toSponsorable(Object item) {
        if (item instanceof FeedProps) {
            item = ((FeedProps) item).get();
        }
        return item instanceof Sponsorable ? (Sponsorable) item : null;
    }

    public static boolean isAd(Object unit) {
        Sponsorable sponsorable = toSponsorable(unit);
        return sponsorable != null && sponsorable.hasSponsoredImpression();
    }

    /** Ads are kept out of the organic totals (inventory counts, watch-time tokens). */
    public static boolean isFiltered(Object feedUnit) {
        return isAd(feedUnit);
    }
}
