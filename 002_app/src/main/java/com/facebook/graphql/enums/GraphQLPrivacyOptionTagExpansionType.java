package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PrivacyOptionTagExpansionType.
 */
public enum GraphQLPrivacyOptionTagExpansionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    TAGGED,
    FRIENDS_OF_TAGGED,
    UNSET,
    NONE,
    FRIENDS_OF_TAGGEES,
    TAGGEES;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPrivacyOptionTagExpansionType fromString(String name) {
        for (GraphQLPrivacyOptionTagExpansionType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
