package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PagePaymentOption: the ways a page takes payment.
 */
public enum GraphQLPagePaymentOption {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CASH_ONLY,
    VISA,
    AMEX,
    MASTERCARD,
    DISCOVER;

    /** The default of a list read from a model, under the name the model writers use. */

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPagePaymentOption fromString(String name) {
        for (GraphQLPagePaymentOption value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
