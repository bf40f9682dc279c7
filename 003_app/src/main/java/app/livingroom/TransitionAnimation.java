package app.livingroom;

/**
 * The resource types ResourceResolver resolves for a screen's enter and exit transitions.
 */
public final class TransitionAnimation {
    public static final Integer ENTER_ANIMATION = 8;
    public static final Integer EXIT_ANIMATION = 9;
    // The pairs a closing screen passes: the screen below comes back (enter) as this one leaves (exit).
    public static final Integer POP_ENTER_ANIMATION = 2;
    public static final Integer POP_EXIT_ANIMATION = 3;
    public static final Integer CLOSE_ENTER_ANIMATION = 6;
    public static final Integer CLOSE_EXIT_ANIMATION = 7;

    private TransitionAnimation() {
    }
}
