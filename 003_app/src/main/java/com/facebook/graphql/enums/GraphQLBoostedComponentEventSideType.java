package com.facebook.graphql.enums;

public enum GraphQLBoostedComponentEventSideType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CLIENT_SIDE,
    USER_ACTION;

    // The short name the generated models use: A02 is the second type after the unset value.
    public static final GraphQLBoostedComponentEventSideType A02 = USER_ACTION;
}
