package X;

/** How a popover's content goes from one page to the next. */
public enum TransitionType {
    FADE
}
