package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum SubscribeStatus.
 */
public enum GraphQLSubscribeStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A03,
    A01,
    SUBSCRIBED,
    IS_SUBSCRIBED,
    CAN_SUBSCRIBE,
    CANNOT_SUBSCRIBE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLSubscribeStatus fromString(String name) {
        for (GraphQLSubscribeStatus value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
