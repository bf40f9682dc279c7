package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CommentPrivacyValue.
 */
public enum GraphQLCommentPrivacyValue {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A01,
    A07,
    A05,
    A06,
    OWNER_OR_COMMENTER;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLCommentPrivacyValue fromString(String name) {
        for (GraphQLCommentPrivacyValue value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
