/*
 * Fragment task that applies stored layout parameters to the root view of the fragment's
 * container. It uses the full-bleed mode read when the task executes, not when it was created.
 */
package app.livingroom;

import android.widget.RelativeLayout;

public final class RootLayoutUpdateTask extends FragmentTaskBase {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.QuicksilverFragment$11";
    public final InstantGameFragment fragment;
    public final RelativeLayout.LayoutParams layoutParams;

    public RootLayoutUpdateTask(InstantGameFragment instantGameFragment, RelativeLayout.LayoutParams layoutParams) {
        super(instantGameFragment);
        this.fragment = instantGameFragment;
        this.layoutParams = layoutParams;
    }

    public final void execute() {
        InstantGameFragment.applyLayoutParams(this.fragment, this.fragment.fullBleedManager.mode, this.fragment.container.getRootView(), this.layoutParams);
    }
}
