package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageCallToActionActionType.
 */
public enum GraphQLPageCallToActionActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    VISIT_GROUP,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPageCallToActionActionType fromString(String name) {
        for (GraphQLPageCallToActionActionType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
