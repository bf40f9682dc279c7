package com.facebook.graphql.enums;

/**
 * The app a boosted component was created in, as the server names it.
 */
public enum GraphQLBoostedComponentAppID {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
