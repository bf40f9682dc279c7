package app.livingroom;

/**
 * How a checkout is paid: the plain flow, or with game tipping tokens.
 */
public enum CheckoutMode {
    SIMPLE,
    GAME_TIPPING_TOKEN
}
