/*
 * A KeyedItem implementation with no members of its own.
 */
package app.livingroom;

public final class NoOpSubscriber implements KeyedItem {
}
