package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum UpgradeOverMobileDataOptInStatus: whether the viewer allows app updates over mobile data.
 */
public enum GraphQLUpgradeOverMobileDataOptInStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    OPT_IN,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLUpgradeOverMobileDataOptInStatus fromString(String name) {
        for (GraphQLUpgradeOverMobileDataOptInStatus value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
