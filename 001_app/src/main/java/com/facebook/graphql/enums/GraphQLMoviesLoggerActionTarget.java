package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum MoviesLoggerActionTarget.
 */
public enum GraphQLMoviesLoggerActionTarget {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A1S,
    NATIVE_CHECKOUT_LOYALTY_SCREEN,
    NATIVE_CHECKOUT_LOYALTY_ACCOUNT_VALIDATION,
    MOVIE_ATTACHMENT,
    PAGE_MOVIE_SHOWTIMES_TAB,
    SHOWTIMES_CTA,
    NATIVE_CHECKOUT_SEATMAP_NULL_STATE,
    NATIVE_CHECKOUT_SEATMAP_SCREEN,
    A07,
    SEE_SHOWTIMES_BUTTON,
    FULL_SCREEN_TRAILER,
    MOVIE_SHOWTIMES_CONTAINER,
    A02;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLMoviesLoggerActionTarget fromString(String name) {
        for (GraphQLMoviesLoggerActionTarget value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
