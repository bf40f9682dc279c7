package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum Asset3DCompressor.
 */
public enum GraphQLAsset3DCompressor {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    GZIP,
    NONE,
    ZSTD;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLAsset3DCompressor fromString(String name) {
        for (GraphQLAsset3DCompressor value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
