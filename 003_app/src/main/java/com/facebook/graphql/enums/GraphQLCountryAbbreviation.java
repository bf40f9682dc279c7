package com.facebook.graphql.enums;

/**
 * The country of an ad account, as the ads servers abbreviate it. The constants keep the names the
 * files give them; A39 stands for a country that is unset or unknown.
 */
public enum GraphQLCountryAbbreviation {
    A01,
    A02,
    A03,
    A0H,
    A0I,
    A0J,
    A0L,
    A0Q,
    A0U,
    A0W,
    A0b,
    A0p,
    A0y,
    A10,
    A12,
    A13,
    A1A,
    A1X,
    A1Y,
    A1Z,
    A1r,
    A24,
    A2H,
    A2M,
    A2R,
    A2Z,
    A2c,
    A2e,
    A36,
    A39
}
