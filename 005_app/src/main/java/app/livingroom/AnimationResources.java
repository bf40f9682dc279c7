package app.livingroom;

/**
 * The animations the in-app browser opens and closes with: ENTER and EXIT for the browser,
 * ENTER_SECONDARY and EXIT_SECONDARY for the screen below it.
 */
public final class AnimationResources {
    private static final int SLIDE_IN = 2130772131;
    private static final int SLIDE_OUT = 2130772141;
    private static final int STAY = 2130772017;
    private static final int FADE_BACK_IN = 2130772115;

    public static AnimationResources getInstance(InjectorLike injector) {
        return new AnimationResources();
    }

    /** The animation for the step; 0 for none. */
    public final int getResourceId(Integer step) {
        if (step == VisibilityState2.ENTER) {
            return SLIDE_IN;
        }
        if (step == VisibilityState2.EXIT) {
            return STAY;
        }
        if (step == VisibilityState2.ENTER_SECONDARY) {
            return FADE_BACK_IN;
        }
        if (step == VisibilityState2.EXIT_SECONDARY) {
            return SLIDE_OUT;
        }
        return 0;
    }
}
