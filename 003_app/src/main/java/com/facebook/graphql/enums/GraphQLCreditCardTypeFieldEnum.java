/*
 * Lists card network types, with placeholder constants for unset and unknown values.
 */
package com.facebook.graphql.enums;

public enum GraphQLCreditCardTypeFieldEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNKNOWN,
    VISA,
    MASTERCARD,
    DISCOVER,
    AMERICAN_EXPRESS,
    JCB,
    DINERS_CLUB,
    CUP,
    RUPAY,
    ELO,
    MAESTRO
}
