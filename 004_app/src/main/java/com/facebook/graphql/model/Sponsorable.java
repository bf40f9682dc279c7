package com.facebook.graphql.model;

/** A feed unit that can be sponsored: it carries the impression its ad is logged under. */
public interface Sponsorable {
    SponsoredImpression getSponsoredImpression();

    boolean hasSponsoredImpression();
}
