package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GemstoneMessageAttachmentType.
 */
public enum GraphQLGemstoneMessageAttachmentType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A00,
    ;

    /** The name of the attachment type the integer key stands for, as the send events log it. */
    public static String A00(Integer key) {
        return (key == app.livingroom.EnumValues.MESSAGE_ATTACHMENT_TYPE ? A00 : UNSET_OR_UNRECOGNIZED_ENUM_VALUE).name();
    }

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
