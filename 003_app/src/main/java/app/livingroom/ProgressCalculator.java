package app.livingroom;

/**
 * How far along the page creation flow v2 a step is, on a progress bar of a given number of
 * steps: the flow ends with the address step, the website step and the next-step screen, so a
 * step's progress is the bar's length less the steps still after it.
 */
public final class ProgressCalculator {
    /** The flow's last steps in order: address, website, then the next-step screen (null). */
    private static final Integer[] LAST_STEPS = {VisibilityState2.PAGE, MediaItemType.WEBSITE, null};

    private ProgressCalculator() {
    }

    /** skippedStep names a later step that this flow leaves out (null when none is skipped). */
    public static int calculate(Integer step, int length, Integer skippedStep) {
        int index = LAST_STEPS.length - 1;
        for (int i = 0; i < LAST_STEPS.length; i++) {
            if (LAST_STEPS[i] == step) {
                index = i;
                break;
            }
        }
        int after = LAST_STEPS.length - 1 - index;
        for (int i = index + 1; i < LAST_STEPS.length; i++) {
            if (skippedStep != null && LAST_STEPS[i] == skippedStep) {
                after--;
            }
        }
        return Math.max(0, length - after);
    }
}
