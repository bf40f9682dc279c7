/*
 * Applies touch events to the living room CTA plugin: the action decides whether the CTA shows,
 * and a touch in state 1 becomes a click.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.View;

public final class CtaTouchForwarder implements CtaTouchListener {
    public final LivingRoomVideoCtaPlugin plugin;

    public CtaTouchForwarder(LivingRoomVideoCtaPlugin livingRoomVideoCtaPlugin) {
        this.plugin = livingRoomVideoCtaPlugin;
    }

    @Override
    public final void onCtaTouch(CtaTouchEvent ctaTouchEvent) {
        LivingRoomVideoCtaPlugin livingRoomVideoCtaPlugin = this.plugin;
        // The action becomes the plugin's visibility state before visibility is re-evaluated, so
        // the show or hide decision sees the new state.
        livingRoomVideoCtaPlugin.visibilityState = ctaTouchEvent.action;
        LivingRoomVideoCtaPlugin.setUpsellCtaVisibility(livingRoomVideoCtaPlugin, livingRoomVideoCtaPlugin.visibleFraction);
        livingRoomVideoCtaPlugin = this.plugin;
        if (livingRoomVideoCtaPlugin.visibilityState == 1) {
            // Both coordinates must be present; the bitwise OR of the two null tests is 0 only
            // when neither is null.
            if (((ctaTouchEvent.touchX == null ? 1 : 0) | (ctaTouchEvent.touchY == null ? 1 : 0)) == 0) {
                int intValue = ctaTouchEvent.touchX.intValue();
                int intValue2 = ctaTouchEvent.touchY.intValue();
                Rect rect = new Rect();
                livingRoomVideoCtaPlugin.ctaView.getGlobalVisibleRect(rect);
                // Forward the touch as a click to the child view under it.
                if (rect.contains(intValue, intValue2)) {
                    // Children are checked in index order, and the first whose visible rect holds
                    // the point is clicked; a point that no child holds does nothing.
                    for (int i = 0; i < livingRoomVideoCtaPlugin.ctaView.getChildCount(); i++) {
                        View childAt = livingRoomVideoCtaPlugin.ctaView.getChildAt(i);
                        rect = new Rect();
                        childAt.getGlobalVisibleRect(rect);
                        if (rect.contains(intValue, intValue2)) {
                            childAt.callOnClick();
                            return;
                        }
                    }
                }
            }
        }
    }
}
