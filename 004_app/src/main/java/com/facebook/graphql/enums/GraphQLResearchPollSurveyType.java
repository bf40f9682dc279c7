package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLResearchPollSurveyType {
    TV_MEASUREMENT_SURVEY_NATIVE,
    UNRECOGNIZED
}
