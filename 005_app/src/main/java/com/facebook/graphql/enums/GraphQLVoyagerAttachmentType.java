package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum VoyagerAttachmentType: the kind of a travel attachment.
 */
public enum GraphQLVoyagerAttachmentType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLVoyagerAttachmentType fromString(String name) {
        for (GraphQLVoyagerAttachmentType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
