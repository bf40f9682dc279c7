package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum FunFactPromptTypeEnum.
 */
public enum GraphQLFunFactPromptTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    TOAST,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLFunFactPromptTypeEnum fromString(String name) {
        for (GraphQLFunFactPromptTypeEnum value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
