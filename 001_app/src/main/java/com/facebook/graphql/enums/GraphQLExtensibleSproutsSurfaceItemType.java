package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ExtensibleSproutsSurfaceItemType.
 */
public enum GraphQLExtensibleSproutsSurfaceItemType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNFILTERED,
    UNDIRECTED_GROUPS_COMPOSER,
    UNDIRECTED_FEED_COMPOSER;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLExtensibleSproutsSurfaceItemType fromString(String name) {
        for (GraphQLExtensibleSproutsSurfaceItemType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
