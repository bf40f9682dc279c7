package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum SaveObjectCategoryEnum.
 */
public enum GraphQLSaveObjectCategoryEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    VIDEO,
    LINK,
    ASSET3D,
    PLACE,
    EVENT,
    A05;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLSaveObjectCategoryEnum fromString(String name) {
        for (GraphQLSaveObjectCategoryEnum value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
