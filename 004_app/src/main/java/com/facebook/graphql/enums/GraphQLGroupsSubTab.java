package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupsSubTab.
 */
public enum GraphQLGroupsSubTab {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CATEGORIES,
    CREATE,
    SETTINGS,
    YOUR_GROUPS,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGroupsSubTab fromString(String name) {
        for (GraphQLGroupsSubTab value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
