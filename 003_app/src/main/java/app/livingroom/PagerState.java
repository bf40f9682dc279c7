package app.livingroom;

/** What a pager is doing: resting on a page, being dragged, or settling after a fling. */
public enum PagerState {
    IDLE,
    DRAGGING,
    SETTLING
}
