package com.facebook.graphql.enums;

/**
 * What a boost is optimised for. Budget recommendations are requested by ordinal, so the order of
 * the first constants is fixed.
 */
public enum GraphQLBoostedComponentObjective {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    POST_ENGAGEMENT,
    LINK_CLICKS,
    VIDEO_VIEWS,
    REACH,
    PROMOTE_CTA,
    LEAD_GENERATION,
    GET_BOOKING;
}
