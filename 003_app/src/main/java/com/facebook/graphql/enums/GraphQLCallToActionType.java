package com.facebook.graphql.enums;

public enum GraphQLCallToActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    APPLY_NOW,
    BOOK_NOW,
    CALL_NOW,
    GET_DIRECTIONS,
    LEAD_GEN_ACTION,
    LEARN_MORE,
    LIKE_PAGE,
    MESSAGE_PAGE,
    NONE,
    OPEN_LINK,
    OPEN_URL,
    PAGES_MESSAGING,
    SEND_MESSAGE,
    SHOP_NOW,
    STANDARD_ACTION,
    WEBSITE,
    WHATSAPP_MESSAGE;

    // The short names the generated models use for the same types.
    public static final GraphQLCallToActionType UNSET = UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
