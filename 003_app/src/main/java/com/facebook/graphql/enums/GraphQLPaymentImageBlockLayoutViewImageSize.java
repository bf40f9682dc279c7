package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PaymentImageBlockLayoutViewImageSize: the sizes a receipt's image
 * block can show its image at.
 */
public enum GraphQLPaymentImageBlockLayoutViewImageSize {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A01,
    A02,
    A03,
    A04;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPaymentImageBlockLayoutViewImageSize fromString(String name) {
        for (GraphQLPaymentImageBlockLayoutViewImageSize value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
