package app.livingroom;

/** A carousel page that shows how far its timed slide has come and can rebuild its content. */
public interface SlideListener {
    /** From 0 (slide started) to 1 (slide complete). */
    void onSlideProgress(float progress);

    void rebuildLayout();
}
