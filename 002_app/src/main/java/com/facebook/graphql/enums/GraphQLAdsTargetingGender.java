package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum AdsTargetingGender.
 */
public enum GraphQLAdsTargetingGender {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ALL,
    MALE,
    FEMALE,
    A03,
    A02;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLAdsTargetingGender fromString(String name) {
        for (GraphQLAdsTargetingGender value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
