/*
 * Empty Event implementation with no fields or methods of its own.
 */
package app.livingroom;

public final class NoOpCheckoutExtension implements Event {
}
