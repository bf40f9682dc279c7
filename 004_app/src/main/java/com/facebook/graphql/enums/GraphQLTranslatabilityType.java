package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum TranslatabilityType.
 */
public enum GraphQLTranslatabilityType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    AUTO_TRANSLATION,
    SEE_CONVERSION,
    SEE_TRANSLATION,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLTranslatabilityType fromString(String name) {
        for (GraphQLTranslatabilityType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
