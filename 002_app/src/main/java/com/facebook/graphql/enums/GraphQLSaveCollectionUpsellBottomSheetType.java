package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum SaveCollectionUpsellBottomSheetType.
 */
public enum GraphQLSaveCollectionUpsellBottomSheetType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT_POST_SAVE,
    HARDCODED_SUGGESTIONS_POST_SAVE,
    TOPIC_BASED_SUGGESTIONS_POST_SAVE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLSaveCollectionUpsellBottomSheetType fromString(String name) {
        for (GraphQLSaveCollectionUpsellBottomSheetType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
