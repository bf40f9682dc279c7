package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EntGroupReportableType.
 */
public enum GraphQLEntGroupReportableType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    GROUP_COMMENT,
    GROUP_MESSENGER_GROUP_CHAT,
    POLL_OPTION,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLEntGroupReportableType fromString(String name) {
        for (GraphQLEntGroupReportableType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
