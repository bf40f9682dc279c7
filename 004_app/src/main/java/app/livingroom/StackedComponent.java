/*
 * Exposes the PendingQueueState that StackedComponentHelper uses to save and restore render state.
 */
package app.livingroom;

public interface StackedComponent extends ComponentContext3 {
    PendingQueueState getStackState();
}
