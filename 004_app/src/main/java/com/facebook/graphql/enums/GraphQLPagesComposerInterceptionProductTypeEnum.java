package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PagesComposerInterceptionProductTypeEnum.
 */
public enum GraphQLPagesComposerInterceptionProductTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPagesComposerInterceptionProductTypeEnum fromString(String name) {
        for (GraphQLPagesComposerInterceptionProductTypeEnum value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
