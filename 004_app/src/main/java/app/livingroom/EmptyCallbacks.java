/*
 * An Event implementation with no fields or methods of its own.
 */
package app.livingroom;

public final class EmptyCallbacks implements Event {
}
