package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GemstoneMessageAttachmentType.
 */
public enum GraphQLGemstoneMessageAttachmentType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A00,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGemstoneMessageAttachmentType fromString(String name) {
        for (GraphQLGemstoneMessageAttachmentType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
