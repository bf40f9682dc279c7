package app.livingroom;

/**
 * One page of a payment PIN flow. The flows pick each page's controller by ordinal, so the order
 * is fixed: the five creation entry pages, then their five confirmations in the same order, then
 * the change flow's three entry, new and confirmation pages, then the single pages.
 */
public enum PinSlot {
    CREATE,
    RESET_CREATE,
    CREATE_NUX,
    CREATE_V2,
    CREATE_V3,
    CREATE_CONFIRMATION,
    RESET_CREATE_CONFIRMATION,
    CREATE_CONFIRMATION_NUX,
    CREATE_CONFIRMATION_V2,
    CREATE_CONFIRMATION_V3,
    CHANGE_ENTER_OLD,
    CHANGE_ENTER_OLD_V2,
    CHANGE_ENTER_OLD_V3,
    CHANGE_CREATE_NEW,
    CHANGE_CREATE_NEW_V2,
    CHANGE_CREATE_NEW_V3,
    CHANGE_CREATE_NEW_CONFIRMATION,
    CHANGE_CREATE_NEW_CONFIRMATION_V2,
    CHANGE_CREATE_NEW_CONFIRMATION_V3,
    DELETE,
    DELETE_V2,
    DELETE_WITH_PASSWORD,
    DELETE_WITH_PASSWORD_V2,
    DELETE_WITH_PASSWORD_V3,
    FORGOT_PIN,
    PIN_LOCKED,
    RESET,
    RESET_V2,
    RESET_V3,
    UPDATE,
    UPDATE_V2,
    VERIFY,
    VERIFY_V2
}
