/*
 * Strategy that counts the items of a feed unit; CounterRegistry maps keys to implementations.
 */
package app.livingroom;

public interface ItemCounter {
    int countItems(ComponentEventBase feedUnit);
}
