package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLServicesInstagramOnboardingFlow {
    A02,
    A03,
    CONNECTION,
    PROVISION
}
