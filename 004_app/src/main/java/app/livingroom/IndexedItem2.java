/*
 * Mutable pair of an int index and an arbitrary value.
 */
package app.livingroom;

public final class IndexedItem2 {
    public int index;
    public Object value;
}
