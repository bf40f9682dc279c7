package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupMembershipQuestionsAnswerState.
 */
public enum GraphQLGroupMembershipQuestionsAnswerState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGroupMembershipQuestionsAnswerState fromString(String name) {
        for (GraphQLGroupMembershipQuestionsAnswerState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
