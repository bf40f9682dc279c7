package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum SingleMediaAttachmentResizingOptionType.
 */
public enum GraphQLSingleMediaAttachmentResizingOptionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PADDING_LEFT_AND_RIGHT_WITH_BLUR,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLSingleMediaAttachmentResizingOptionType fromString(String name) {
        for (GraphQLSingleMediaAttachmentResizingOptionType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
