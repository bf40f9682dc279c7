package app.livingroom;

/**
 * Where a carousel's intro animation stands: not started, scrolled one way, the other way, or
 * finished.
 */
public enum CarouselAnimationState {
    BEFORE,
    SCROLLED_LEFT,
    SCROLLED_RIGHT,
    ENDED
}
