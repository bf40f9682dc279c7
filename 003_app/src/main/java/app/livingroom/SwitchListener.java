/*
 * Ends one view's turn in the auto-switcher's rotation and starts the next, sharing the switcher's
 * index and view list.
 */
package app.livingroom;

import android.view.View;

public final class SwitchListener implements AnimationListener {
    public final ViewsAutoSwitcher switcher;
    public final View view;

    public SwitchListener(ViewsAutoSwitcher switcher, View view) {
        this.switcher = switcher;
        this.view = view;
    }

    @Override
    public final void onSwitchAdvance() {
        // Restoring full alpha after hiding means the view is fully opaque when its next turn
        // comes.
        view.setVisibility(View.GONE);
        view.setAlpha(1.0f);
        // Wraps around: with 3 views, index 2 advances to 0.
        this.switcher.index = (this.switcher.index + 1) % this.switcher.views.size();
        View nextView = this.switcher.views.get(this.switcher.index);
        ((ViewAnimator) ServiceLocator.get(1, 25999, this.switcher.context)).animateTo(nextView, null);
    }
}
