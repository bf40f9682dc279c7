/*
 * Maps a name arriving as a string onto one of these constants, ignoring case, with
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the catch-all.
 */
package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ExtensibleSproutsItemType.
 */
public enum GraphQLExtensibleSproutsItemType {
    /**
     * Ordinal 0 and the first constant compared, yet an exact spelling of its own name also
     * returns it.
     */
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A1I,
    A0T,
    A0P,
    A0s,
    A18,
    A19,
    A0E,
    A06,
    A01,
    A1A,
    A03,
    SHIFT_SWAP,
    SELL,
    RECOMMENDATION,
    PUBLISH_JOB_POST,
    TAG_PRODUCT,
    VISUAL_POLLS,
    THREE_D_PHOTO,
    PAGE_OFFER,
    GET_MESSAGES,
    GET_DIRECTIONS,
    GET_PHONE_CALLS,
    LOCAL_DEV_PLATFORM,
    GET_BOOKINGS,
    MUSIC,
    MEDIA,
    LOCAL_ALERTS,
    LIST,
    MINUTIAE,
    GIF,
    GROUP_MEET_UP,
    FUNDRAISER,
    FAN_SUBMISSION_REQUEST,
    TAG_EVENT,
    INSPIRATION_CAMERA,
    SPONSOR_TAG,
    LOCATION,
    WITH_TAG,
    FILE,
    FACECAST,
    LIVING_ROOM,
    EVENTS,
    CHATROOM,
    LIVING_ROOM_PROFILE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLExtensibleSproutsItemType fromString(String name) {
        for (GraphQLExtensibleSproutsItemType value : values()) {
            // equalsIgnoreCase(null) is false, so a null name matches nothing and falls through to
            // the catch-all.
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        // An unknown name is compared against all 45 constants before reaching here.
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
