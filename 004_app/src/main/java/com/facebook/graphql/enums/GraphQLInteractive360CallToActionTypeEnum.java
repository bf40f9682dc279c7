package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum Interactive360CallToActionTypeEnum.
 */
public enum GraphQLInteractive360CallToActionTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLInteractive360CallToActionTypeEnum fromString(String name) {
        for (GraphQLInteractive360CallToActionTypeEnum value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
