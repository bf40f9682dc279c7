package app.livingroom;

/**
 * The style resources the rule editor's inputs are laid out with, first entry read; 0 leaves an
 * input with its own default style.
 */
public final class SpacingSet {
    public static final int[] titlePadding = {0};
    public static final int[] bodyPadding = {0};
    public static final int[] STYLES = {0};

    private SpacingSet() {
    }
}
