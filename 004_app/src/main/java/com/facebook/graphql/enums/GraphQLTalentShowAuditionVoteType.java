package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum TalentShowAuditionVoteType.
 */
public enum GraphQLTalentShowAuditionVoteType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    VOTE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLTalentShowAuditionVoteType fromString(String name) {
        for (GraphQLTalentShowAuditionVoteType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
