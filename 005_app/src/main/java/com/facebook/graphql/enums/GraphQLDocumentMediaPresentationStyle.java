package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum DocumentMediaPresentationStyle: how an article shows a piece of media.
 */
public enum GraphQLDocumentMediaPresentationStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLDocumentMediaPresentationStyle fromString(String name) {
        for (GraphQLDocumentMediaPresentationStyle value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
