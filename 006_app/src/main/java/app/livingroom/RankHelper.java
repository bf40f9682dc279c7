package app.livingroom;

import com.facebook.graphql.model.Sponsorable;
import com.facebook.graphql.model.SponsoredImpression;

/**
 * The rank of a feed unit: the position its sponsored impression holds in the feed. Units that
 * are not sponsored, or whose impression is the empty one, have no rank.
 */
public final class RankHelper {
    private RankHelper() {
    }

    public static Integer getRank(Object unit) {
        if (!(unit instanceof Sponsorable)) {
            return null;
        }
        SponsoredImpression impression = ((Sponsorable) unit).getSponsoredImpression();
        if (impression == null || impression == SponsoredImpression.EMPTY_IMPRESSION) {
            return null;
        }
        return Integer.valueOf(impression.position);
    }

    public static Integer rankOf(Object unit) {
        return getRank(unit);
    }

    public static Integer getSortOrder(Object unit) {
        return getRank(unit);
    }

    public static Integer getFeedUnitRank(Object unit) {
        return getRank(unit);
    }

    public static Integer computeOptionalCount(Object unit) {
        return getRank(unit);
    }

    public static Integer getUnitCount(Object unit) {
        return getRank(unit);
    }

    public static Integer getRankingScore(Object unit) {
        return getRank(unit);
    }

    public static Integer getPositionIndex(Object unit) {
        return getRank(unit);
    }

    public static Integer computeScore(Object unit) {
        return getRank(unit);
    }

    public static Integer computeIndexValue(Object unit) {
        return getRank(unit);
    }
}
