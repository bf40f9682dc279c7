package app.livingroom;

/** Told how much of a player is on screen as it scrolls, from 0 to 1. */
public interface ViewportTracker {
    void onViewportChanged(float visibleFraction);
}
