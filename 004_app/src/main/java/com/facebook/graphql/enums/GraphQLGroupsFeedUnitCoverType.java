package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupsFeedUnitCoverType.
 */
public enum GraphQLGroupsFeedUnitCoverType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    COLLEGE_COMMUNITY_SUGGESTED_GROUPS_COVER,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGroupsFeedUnitCoverType fromString(String name) {
        for (GraphQLGroupsFeedUnitCoverType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
