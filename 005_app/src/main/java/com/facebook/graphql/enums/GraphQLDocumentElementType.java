package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum DocumentElementType: the kind of an element of an article.
 */
public enum GraphQLDocumentElementType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LIST_ITEM,
    PHOTO,
    RICH_TEXT,
    VIDEO,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLDocumentElementType fromString(String name) {
        for (GraphQLDocumentElementType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
