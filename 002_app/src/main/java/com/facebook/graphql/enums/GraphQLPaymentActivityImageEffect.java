package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PaymentActivityImageEffect.
 */
public enum GraphQLPaymentActivityImageEffect {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A04;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPaymentActivityImageEffect fromString(String name) {
        for (GraphQLPaymentActivityImageEffect value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
