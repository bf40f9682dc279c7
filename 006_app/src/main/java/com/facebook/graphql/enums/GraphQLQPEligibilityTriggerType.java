package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum QPEligibilityTriggerType that this client reads.
 */
public enum GraphQLQPEligibilityTriggerType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    RECENT_PHOTO
}
