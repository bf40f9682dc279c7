/*
 * Names the action mechanisms of events-logger records. There is no fromString here, so
 * Enum.valueOf throws on an unknown name instead of giving UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package com.facebook.graphql.enums;

/** The action mechanism that an events-logger record names. */
public enum GraphQLEventsLoggerActionMechanism {
    /**
     * The two fallbacks hold ordinals 0 and 1; the codes and names after them are sorted.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNRECOGNIZED,
    A2A,
    A2B,
    A2S,
    A3E,
    A3m,
    A5I,
    A5n,
    A5o,
    BUY_TICKETS_CTA,
    COMPOSER_LAUNCH,
    EVENT_PERMALINK,
    HEADER_ACTION_MECHANISM,
    PAGE_PAST_EVENTS_CARD,
    PAGE_UPCOMING_EVENTS_CARD,
    PAGE_UPCOMING_TOUR_EVENTS_CARD,
    PERMALINK,
    SURFACE,
    THEATER_SHOWTIMES_VIEWER,
    TICKETING_ONSITE_FLOW,
    TOURS,
    UNKNOWN,
    UNSPECIFIED,
    USER_CREATE_DIALOG
}
