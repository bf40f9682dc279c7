/*
 * Declares no fields or methods; it has the default constructor alone.
 */
package app.livingroom;

public final class CartSummary {
}
