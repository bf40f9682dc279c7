/*
 * Status of a QR code: valid, invalid, or the unset default.
 */
package com.facebook.graphql.enums;

public enum GraphQLQRCodeStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    INVALID,
    VALID
}
