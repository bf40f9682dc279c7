/*
 * Shows a tooltip below an anchor view and then marks the linked view-results NUX as seen through
 * the ActionRunner. The NUX, the view and the runner all arrive through the constructor. run()
 * takes its Context from the anchor view and uses it both for the tooltip and to resolve the
 * message string.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

public final class BoostedResultsViewClickRunnable implements Runnable {
    public final AdInterfacesPmaViewResultsNux nux;
    public final View anchorView;
    public final ActionRunner actionRunner;

    public BoostedResultsViewClickRunnable(AdInterfacesPmaViewResultsNux adInterfacesPmaViewResultsNux, View view, ActionRunner actionRunner) {
        this.nux = adInterfacesPmaViewResultsNux;
        this.anchorView = view;
        this.actionRunner = actionRunner;
    }

    @Override
    public final void run() {
        Context context = this.anchorView.getContext();
        Tooltip tooltip = new Tooltip(context, 2);
        // 2131821226: tooltip message string resource
        tooltip.setMessage(context.getString(2131821226));
        tooltip.setPosition(TooltipPosition.BELOW);
        tooltip.setDuration(-1);
        tooltip.setDimAmount(0.3f);
        tooltip.show(this.anchorView);
        // This call comes after show(), so an exception while building or showing the tooltip
        // leaves the id unmarked.
        this.actionRunner.markSeen(this.nux.getInterstitialId());
    }
}
