package app.livingroom;

/** Sent to a guide navigation's click handler with the path of the item that was picked. */
public final class PathSelectedEvent {
    public String path;
}
