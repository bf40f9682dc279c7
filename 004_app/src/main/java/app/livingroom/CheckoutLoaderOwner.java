package app.livingroom;

/**
 * The owner a CheckoutLoadCallback holds; no file here reads anything from it.
 */
public final class CheckoutLoaderOwner {
}
