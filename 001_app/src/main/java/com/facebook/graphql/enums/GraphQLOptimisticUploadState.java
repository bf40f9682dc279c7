package com.facebook.graphql.enums;

/**
 * The upload states a post shown before it is published can be in.
 */
public enum GraphQLOptimisticUploadState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PUBLISHED_AND_WAITING_FOR_SERVER_REFRESH,
    PUBLISHING,
    PUBLISHING_FAILED,
    CREATED_WAITING_FOR_PUBLISH,
    DEFAULT_VALUE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLOptimisticUploadState fromString(String name) {
        for (GraphQLOptimisticUploadState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
