package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum BrowserPrefetchType: how much of a linked page the browser loads ahead.
 */
public enum GraphQLBrowserPrefetchType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    HTML_ONLY,
    RENDER_BLOCKING,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLBrowserPrefetchType fromString(String name) {
        for (GraphQLBrowserPrefetchType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
