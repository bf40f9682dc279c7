package app.livingroom;

/**
 * An item of a living room's replay queue: its id and its model.
 */
public final class ReplayContentItem {
    public String id;
    public Object node;
}
