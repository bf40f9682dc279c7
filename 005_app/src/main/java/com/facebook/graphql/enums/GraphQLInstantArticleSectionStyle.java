package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum InstantArticleSectionStyle: how a section of an article is laid out.
 */
public enum GraphQLInstantArticleSectionStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLInstantArticleSectionStyle fromString(String name) {
        for (GraphQLInstantArticleSectionStyle value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
