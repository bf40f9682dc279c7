package app.livingroom;

/**
 * Told when the header it watches changes.
 */
public interface HeaderListener {
    void onHeaderChanged();
}
