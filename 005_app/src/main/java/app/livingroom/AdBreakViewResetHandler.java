/*
 * On a PARTIALLY_VISIBLE squeezeback event, resets the controls plugin's container:
 * AdBreakViewAnimator.resetZ is applied to it and its width and height are set to -1
 * (MATCH_PARENT). Other positions, or a null container, do nothing.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

public final class AdBreakViewResetHandler extends BaseEventSubscriber3 {
    public final AdBreakControlsPlugin plugin;

    public AdBreakViewResetHandler(AdBreakControlsPlugin adBreakControlsPlugin) {
        this.plugin = adBreakControlsPlugin;
    }

    @Override
    public final Class getEventClass() {
        return SqueezebackPositionEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        View view;
        if (((SqueezebackPositionEvent) event).position == VisibilityState2.PARTIALLY_VISIBLE && (view = this.plugin.containerView) != null) {
            AdBreakViewAnimator.resetZ(view);
            ViewGroup.LayoutParams layoutParams = this.plugin.containerView.getLayoutParams();
            layoutParams.height = -1;
            layoutParams.width = -1;
            this.plugin.containerView.setLayoutParams(layoutParams);
        }
    }
}
