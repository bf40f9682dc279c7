/*
 * Animation callback that dismisses the fragment's dialog controller once the animation reports
 * that it is done.
 */
package app.livingroom;

public final class DismissListener implements AnimationListener {
    public final InstantGameFragment fragment;

    public DismissListener(InstantGameFragment instantGameFragment) {
        this.fragment = instantGameFragment;
    }

    public final void onDismissed() {
        this.fragment.dialogController.dismiss();
    }
}
