package com.facebook.graphql.enums;

/**
 * The kind of a detail link in a boost's insights card, under the key of "link_type". The card's
 * span routes a click by the constant's ordinal, each kind to its own event.
 */
public enum GraphQLBoostedComponentLinkType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LINK_TYPE_ONE,
    LINK_TYPE_TWO,
    LINK_TYPE_THREE,
    LINK_TYPE_FOUR,
    LINK_TYPE_FIVE,
    LINK_TYPE_SIX,
    LINK_TYPE_SEVEN,
    LINK_TYPE_EIGHT,
    LINK_TYPE_NINE
}
