/*
 * An empty final class that has no state and defines no behavior.
 */
package app.livingroom;

public final class SlotHeaderProvider {
}
