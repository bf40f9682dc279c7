package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PaymentActivityActionIdentifier.
 */
public enum GraphQLPaymentActivityActionIdentifier {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPaymentActivityActionIdentifier fromString(String name) {
        for (GraphQLPaymentActivityActionIdentifier value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
