/*
 * Names the action surfaces of events-logger records. With no fromString, Enum.valueOf throws on
 * names this list lacks.
 */
package com.facebook.graphql.enums;

/** The action surface that an events-logger record names. */
public enum GraphQLEventsLoggerActionSurface {
    /**
     * The two fallbacks take ordinals 0 and 1; the rest are sorted.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNRECOGNIZED,
    A0E,
    A0N,
    A0y,
    A1X,
    A1a,
    A1h,
    A2G,
    A2P,
    A2R,
    A2u,
    A3H,
    A3I,
    CREATE_DIALOG,
    EDIT_FLOW_DEFAULT,
    EVENT,
    NOTIFICATIONS,
    PAGE,
    PAGE_COMPOSER,
    PERMALINK,
    PLACE_PREVIEW,
    PRESET,
    PREVIEW_CARD_SURFACE,
    PREVIEW_REF_SURFACE,
    UNKNOWN
}
