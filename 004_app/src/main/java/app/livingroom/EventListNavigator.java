/*
 * Holds the binder whose stateHolder receives navigation results from list clicks.
 */
package app.livingroom;

public final class EventListNavigator {
    public final BoostedEventListBinder binder;

    public EventListNavigator(BoostedEventListBinder boostedEventListBinder) {
        this.binder = boostedEventListBinder;
    }
}
