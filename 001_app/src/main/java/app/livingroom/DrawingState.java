package app.livingroom;

/** The state of the composer's drawing tool: empty, being drawn on, holding a drawing, or preloaded with one. */
public enum DrawingState {
    ACTIVE_EMPTY,
    ACTIVE_DRAWING,
    ACTIVE_HAS_DRAWING,
    ACTIVE_PRELOADED
}
