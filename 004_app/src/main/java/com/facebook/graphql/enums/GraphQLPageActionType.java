package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLPageActionType {
    // Placeholder names, numbered by the ordinals PageSurfaceTabFactory switches on; the named
    // values sit off its cases, except TAB_PHOTOS on the photos tab (34).
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ACTION_1,
    A0M,
    A0Z,
    A0j,
    A0p,
    LEGACY_CTA_ADD_BUTTON,
    MESSAGE,
    TAB_FREQUENTLY_ASKED_QUESTIONS,
    ACTION_9, ACTION_10,
    TAB_HOME,
    ACTION_12, ACTION_13, ACTION_14, ACTION_15, ACTION_16, ACTION_17, ACTION_18, ACTION_19,
    ACTION_20, ACTION_21, ACTION_22, ACTION_23, ACTION_24, ACTION_25, ACTION_26, ACTION_27,
    ACTION_28, ACTION_29, ACTION_30, ACTION_31, ACTION_32, ACTION_33,
    TAB_PHOTOS,
    ACTION_35,
    TAB_POSTS,
    ACTION_37, ACTION_38, ACTION_39, ACTION_40, ACTION_41, ACTION_42, ACTION_43, ACTION_44,
    ACTION_45, ACTION_46, ACTION_47, ACTION_48
}
