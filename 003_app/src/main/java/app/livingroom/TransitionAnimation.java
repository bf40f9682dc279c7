package app.livingroom;

/**
 * The resource types ResourceResolver resolves for a screen's enter and exit transitions.
 */
public final class TransitionAnimation {
    public static final Integer ENTER_ANIMATION = 8;
    public static final Integer EXIT_ANIMATION = 9;

    private TransitionAnimation() {
    }
}
