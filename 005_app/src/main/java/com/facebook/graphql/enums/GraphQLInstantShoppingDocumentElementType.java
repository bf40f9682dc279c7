package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum InstantShoppingDocumentElementType: the kind of an element of a shopping document.
 */
public enum GraphQLInstantShoppingDocumentElementType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PHOTO,
    SLIDESHOW,
    VIDEO,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLInstantShoppingDocumentElementType fromString(String name) {
        for (GraphQLInstantShoppingDocumentElementType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
