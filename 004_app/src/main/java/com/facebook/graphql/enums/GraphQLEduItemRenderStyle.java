package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EduItemRenderStyle.
 */
public enum GraphQLEduItemRenderStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLEduItemRenderStyle fromString(String name) {
        for (GraphQLEduItemRenderStyle value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
