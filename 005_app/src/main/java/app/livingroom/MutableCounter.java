/*
 * Holds a single mutable int; it has no logic of its own.
 */
package app.livingroom;

public final class MutableCounter {
    public int count;
}
