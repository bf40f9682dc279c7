package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum DocumentWebviewPresentationStyle: how an article shows an embedded web view.
 */
public enum GraphQLDocumentWebviewPresentationStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLDocumentWebviewPresentationStyle fromString(String name) {
        for (GraphQLDocumentWebviewPresentationStyle value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
