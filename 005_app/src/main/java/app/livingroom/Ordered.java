/*
 * Gives an item the integer position that OrderComparator and OrderValidator use.
 */
package app.livingroom;

public interface Ordered {
    int getOrder();
}
