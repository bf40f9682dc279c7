package app.livingroom;

/** Hears the actions of the media picker's header: back, close and done. */
public interface HeaderActionListener {
    void onHeaderAction(String action);
}
