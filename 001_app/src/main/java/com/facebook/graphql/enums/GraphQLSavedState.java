package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum SavedState.
 */
public enum GraphQLSavedState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    SAVED,
    NOT_SAVABLE,
    UNSET,
    A05,
    A04;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLSavedState fromString(String name) {
        for (GraphQLSavedState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
