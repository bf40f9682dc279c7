package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum InstantArticleCallToAction: what an article's call-to-action block asks for.
 */
public enum GraphQLInstantArticleCallToAction {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    EMAIL_SIGNUP,
    PAGE_LIKE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLInstantArticleCallToAction fromString(String name) {
        for (GraphQLInstantArticleCallToAction value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
