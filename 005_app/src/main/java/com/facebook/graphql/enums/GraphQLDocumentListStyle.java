package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum DocumentListStyle: how the items of a list in an article are marked.
 */
public enum GraphQLDocumentListStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ORDERED,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLDocumentListStyle fromString(String name) {
        for (GraphQLDocumentListStyle value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
