package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum JobsComposerModeEnum that this client reads.
 */
public enum GraphQLJobsComposerModeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
