package com.facebook.graphql.model;

/** A feed unit that can be sponsored: it carries the impression its ad is logged under. */
public interface Sponsorable {
    SponsoredImpression getSponsoredImpression();

    /** True when the unit's impression is a real one, not absent or the empty impression. */
    default boolean hasSponsoredImpression() {
        SponsoredImpression impression = getSponsoredImpression();
        return impression != null && impression != SponsoredImpression.EMPTY_IMPRESSION;
    }
}
