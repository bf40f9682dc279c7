package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum BizDefinitionMidConfidenceFlowQEGroup that this client reads.
 */
public enum GraphQLBizDefinitionMidConfidenceFlowQEGroup {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    MID_FLOW_1,
    MID_FLOW_2,
    MID_FLOW_3
}
