package app.livingroom;

/**
 * Asks the boost screen's components to redraw from the current data model.
 */
public final class ComponentRefreshEvent implements Event {
}
