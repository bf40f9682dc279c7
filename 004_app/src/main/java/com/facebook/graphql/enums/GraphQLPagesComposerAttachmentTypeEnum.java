package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PagesComposerAttachmentTypeEnum.
 */
public enum GraphQLPagesComposerAttachmentTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    EVENT,
    FILE,
    GROUP_MEET_UP,
    JOB_OPENING,
    LIST,
    LIVING_ROOM,
    LOCAL_DEV_PLATFORM,
    MEDIA,
    OFFER,
    PAGE_RECOMMENDATION,
    Q_AND_A,
    STATUS,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPagesComposerAttachmentTypeEnum fromString(String name) {
        for (GraphQLPagesComposerAttachmentTypeEnum value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
