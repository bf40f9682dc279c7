package app.livingroom;

/** Hears when the watch-and-browse header is hidden. */
public interface HeaderVisibilityListener {
    void onHeaderHidden();
}
