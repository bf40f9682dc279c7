package app.livingroom;

/**
 * What a checkout row's user action does; the order is the order the checkout screens handle
 * them in.
 */
public enum CheckoutUserActionType {
    AMOUNT_UPDATED,
    CURRENCY_AMOUNT_SELECTED,
    PURCHASE_INFO_EXTENSION,
    NO_RESULT,
    OPTIONS_SELECTED
}
