package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LiveVideoGodzillaNuxActionType.
 */
public enum GraphQLLiveVideoGodzillaNuxActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    SHOW_FLEXIBLE_STARS_INTRO_NUX,
    DISMISS_STARS_SHORTCUT_TIPPING_NUX,
    A05,
    A03,
    A01;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLiveVideoGodzillaNuxActionType fromString(String name) {
        for (GraphQLLiveVideoGodzillaNuxActionType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
