package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupMemberMuteAction that this client reads.
 */
public enum GraphQLGroupMemberMuteAction {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
