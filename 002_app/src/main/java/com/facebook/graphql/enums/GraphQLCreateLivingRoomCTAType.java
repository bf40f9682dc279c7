package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CreateLivingRoomCTAType.
 */
public enum GraphQLCreateLivingRoomCTAType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    SHARE_SHEET,
    CHANNEL_PLAYER,
    A01;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLCreateLivingRoomCTAType fromString(String name) {
        for (GraphQLCreateLivingRoomCTAType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
