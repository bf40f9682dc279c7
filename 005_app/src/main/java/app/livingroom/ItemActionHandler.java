/*
 * Receives the ActionItem bound to the view a click listener was attached to.
 */
package app.livingroom;

public interface ItemActionHandler {
    void handleItemAction(ActionItem item);
}
