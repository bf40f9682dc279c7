package app.livingroom;

/** A block that can lie over media; in overlay mode its links switch to their overlay colors. */
public interface OverlayView {
    void setIsOverlay(boolean isOverlay);
}
