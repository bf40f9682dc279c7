package app.livingroom;

/**
 * A player that tells observers when its size or scroll position changes.
 */
public interface SizeChangeObserver {
    void addObserver(ScrollCallback2 observer);

    void removeObserver(ScrollCallback2 observer);
}
