package app.livingroom;

/** The tab a living room's content dialog opens on. */
public enum ContentTab {
    QUEUE
}
