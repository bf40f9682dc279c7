package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CreateLivingRoomActionLinkTrigger.
 */
public enum GraphQLCreateLivingRoomActionLinkTrigger {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ALWAYS_SHOW,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLCreateLivingRoomActionLinkTrigger fromString(String name) {
        for (GraphQLCreateLivingRoomActionLinkTrigger value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
