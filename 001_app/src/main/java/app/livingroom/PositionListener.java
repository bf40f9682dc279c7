package app.livingroom;

/**
 * Hears that the selected position of a pager or tray changed.
 */
public interface PositionListener {
    void onPositionChanged(int position, boolean fromUser);
}
