/*
 * Declares no fields or methods; it is an empty final class.
 */
package app.livingroom;

public final class ShippingOptionHelper {
}
