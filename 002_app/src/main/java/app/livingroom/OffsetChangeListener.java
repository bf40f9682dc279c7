package app.livingroom;

/** Told the new offset of a view that slides or expands. */
public interface OffsetChangeListener {
    void onOffsetChanged(float offset);
}
