package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum WoodhengeCreatorStatus.
 */
public enum GraphQLWoodhengeCreatorStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LIVE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLWoodhengeCreatorStatus fromString(String name) {
        for (GraphQLWoodhengeCreatorStatus value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
