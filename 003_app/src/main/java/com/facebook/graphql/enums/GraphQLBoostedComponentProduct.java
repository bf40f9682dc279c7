/*
 * Lists the products that a boosted component can represent, with a placeholder constant first for
 * values that are unset or not recognised.
 */
package com.facebook.graphql.enums;

public enum GraphQLBoostedComponentProduct {
    /**
     * Declared first, so its ordinal is 0.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    BOOSTED_APP_INSTALL,
    BOOSTED_AUTOMATED_ADS,
    BOOSTED_AUTOMOTIVE_INVENTORY,
    BOOSTED_CTA,
    BOOSTED_EVENT,
    BOOSTED_FB_INSTAGRAM_MEDIA,
    BOOSTED_FB_STORY,
    BOOSTED_INSTAGRAM_MEDIA,
    BOOSTED_INTEGRATED_BUSINESS,
    BOOSTED_JOB_POST,
    BOOSTED_LEAD_GEN,
    BOOSTED_LOCAL_AWARENESS,
    BOOSTED_MARKETPLACE_LISTING,
    BOOSTED_PAGELIKE,
    BOOSTED_POST,
    BOOSTED_PURCHASE,
    BOOSTED_REAL_ESTATE_LISTING,
    BOOSTED_TOUR,
    BOOSTED_USER_POST,
    BOOSTED_WEBSITE,
    /** A boosted post whose attachment is a photo. */
    PHOTO
}
