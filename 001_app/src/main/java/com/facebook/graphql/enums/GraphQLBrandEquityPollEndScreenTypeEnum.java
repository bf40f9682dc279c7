package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum BrandEquityPollEndScreenTypeEnum.
 */
public enum GraphQLBrandEquityPollEndScreenTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PRIMING,
    PRICE_PREMIUM,
    CONNECTION,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLBrandEquityPollEndScreenTypeEnum fromString(String name) {
        for (GraphQLBrandEquityPollEndScreenTypeEnum value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
