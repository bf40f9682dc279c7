package app.livingroom;

/**
 * The owner a CheckoutLoadCallback holds; nothing is read from it.
 */
public final class CheckoutLoaderOwner {
}
