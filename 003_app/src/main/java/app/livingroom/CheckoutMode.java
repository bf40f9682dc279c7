package app.livingroom;

/**
 * How a checkout is paid: the plain flow, with game tipping tokens, or for a lead-gen form's product.
 */
public enum CheckoutMode {
    SIMPLE,
    GAME_TIPPING_TOKEN,
    LEAD_GEN
}
