package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PaymentActivityActionStyle.
 */
public enum GraphQLPaymentActivityActionStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPaymentActivityActionStyle fromString(String name) {
        for (GraphQLPaymentActivityActionStyle value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
