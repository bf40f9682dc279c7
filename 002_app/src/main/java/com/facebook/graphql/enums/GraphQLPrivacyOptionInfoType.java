package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PrivacyOptionInfoType.
 */
public enum GraphQLPrivacyOptionInfoType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNSET;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPrivacyOptionInfoType fromString(String name) {
        for (GraphQLPrivacyOptionInfoType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
