package app.livingroom;

/**
 * A screen that may take a back press itself.
 */
public interface BackPressedHost {
    /** True when the host handled the back press. */
    boolean onBackPressedHandled();
}
