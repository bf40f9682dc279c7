/*
 * Gives AdBreakCountdownView the same toggle: each click expands or collapses the thumbnail and
 * saves the state on the view's ad break, which the tick reads for its auto-collapse. Without a
 * break, clicks are ignored.
 */
package app.livingroom;

import android.view.View;

public final class AdBreakViewToggleListener implements View.OnClickListener {

    public final AdBreakCountdownView view;

    public AdBreakViewToggleListener(AdBreakCountdownView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (view.adBreak != null) {
            Integer state = view.adBreak.visibilityState;
            if (state != VisibilityState2.EXPANDED) {
                view.thumbnailView.expand();
                view.adBreak.visibilityState = VisibilityState2.EXPANDED;
            } else {
                view.thumbnailView.collapse();
                view.adBreak.visibilityState = VisibilityState2.COLLAPSED;
            }
        }
    }

}
