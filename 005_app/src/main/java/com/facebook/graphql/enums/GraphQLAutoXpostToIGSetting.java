package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum AutoXpostToIGSetting: whether posts are shared to Instagram too.
 */
public enum GraphQLAutoXpostToIGSetting {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ENABLED,
    UNSET,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLAutoXpostToIGSetting fromString(String name) {
        for (GraphQLAutoXpostToIGSetting value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
