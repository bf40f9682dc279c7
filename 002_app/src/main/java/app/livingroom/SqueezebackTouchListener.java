/*
 * Filters touches on the ad view, forwards the allowed ones to the gesture detector, and snaps the
 * view to a quadrant when a drag ends.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

public final class SqueezebackTouchListener implements View.OnTouchListener {
    public final SqueezebackAdPlugin plugin;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Shifts the event to raw screen coordinates, the same space as anchorRect and
        // tooltipBounds.
        motionEvent.offsetLocation(motionEvent.getRawX() - motionEvent.getX(), motionEvent.getRawY() - motionEvent.getY());
        SqueezebackAdPlugin squeezebackAdPlugin = this.plugin;
        // Dragging is only allowed while enough of the ad break remains.
        if (squeezebackAdPlugin.gestureDetector != null && (squeezebackAdPlugin.orientation != 2 || squeezebackAdPlugin.isFullscreenEnabled) && SqueezebackAdPlugin.getTimeLeftInAdBreak(squeezebackAdPlugin) >= 100) {
            this.plugin.gestureDetector.onTouchEvent(motionEvent);
            // Action 1 is ACTION_UP. After a drag or fling rather than a tap, the view snaps to
            // the quadrant under the finger.
            if (motionEvent.getAction() == 1 && !this.plugin.isTapped) {
                SqueezebackAdPlugin squeezebackAdPlugin2 = this.plugin;
                squeezebackAdPlugin2.positionTooltip(squeezebackAdPlugin2.getTooltipPosition((int) motionEvent.getX(), (int) motionEvent.getY()));
            }
            return true;
        }
        // Returning false leaves the touch to the view itself.
        return false;
    }

    public SqueezebackTouchListener(SqueezebackAdPlugin squeezebackAdPlugin) {
        this.plugin = squeezebackAdPlugin;
    }
}
