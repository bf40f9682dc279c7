package app.livingroom;

/** What the social player's tray shows; DEFAULT is the tray as it opens. */
public enum EmptyState {
    DEFAULT
}
