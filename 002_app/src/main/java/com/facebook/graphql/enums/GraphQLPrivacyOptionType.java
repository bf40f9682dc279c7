package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PrivacyOptionType.
 */
public enum GraphQLPrivacyOptionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    FRIENDS,
    ONLY_ME,
    GROUP,
    A05,
    PUBLIC,
    PAGE,
    A08,
    A0F,
    A0A,
    A03;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPrivacyOptionType fromString(String name) {
        for (GraphQLPrivacyOptionType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
