/*
 * Names the action targets of events-logger records. There is no fromString fallback, so
 * Enum.valueOf throws on unknown names.
 */
package com.facebook.graphql.enums;

/** The action target that an events-logger record names. */
public enum GraphQLEventsLoggerActionTarget {
    /**
     * The two fallbacks hold ordinals 0 and 1, ahead of the sorted codes and names.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNRECOGNIZED,
    A1L,
    A2o,
    A2p,
    A2q,
    A2s,
    A3c,
    A3n,
    A3w,
    A4F,
    A5b,
    A6Y,
    APP_MARK,
    COPY_LINK,
    EVENT_LIST,
    EXTERNAL_SHARE,
    INVITATION_RECEIPT,
    LOCATION,
    PAGE_ACTION,
    PHONE_NUMBER,
    PROFILE_PICTURE,
    SHARE_PAGE,
    SHARE_SHEET,
    THEATER_SHOWTIMES,
    TICKET_CONFIRMATION,
    VIEW_PURCHASED_TICKETS_BUTTON,
    WEBSITE
}
