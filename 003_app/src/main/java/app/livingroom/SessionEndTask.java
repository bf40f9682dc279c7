/*
 * Fragment task that ends the fragment's game session through InstantGameFragment.endSession when
 * executed.
 */
package app.livingroom;

public final class SessionEndTask extends FragmentTaskBase {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.QuicksilverFragment$16";
    public final InstantGameFragment fragment;

    public SessionEndTask(InstantGameFragment instantGameFragment) {
        super(instantGameFragment);
        this.fragment = instantGameFragment;
    }

    public final void execute() {
        InstantGameFragment.endSession(this.fragment);
    }
}
