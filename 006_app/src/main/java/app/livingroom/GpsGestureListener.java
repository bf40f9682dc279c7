/*
 * Flips a remembered overlay flag on each confirmed single tap and pushes the new value to the
 * player component through its context.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.facebook.litho.ComponentContext;

/** A tap on the goodwill player shows or hides its overlay. */
public final class GpsGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ComponentContext context;
    /**
     * Starts false, so the first tap asks the player to show the overlay.
     */
    private boolean overlayVisible;

    public GpsGestureListener(ComponentContext context) {
        this.context = context;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        overlayVisible = !overlayVisible;
        GpsPlayerComponent.updateOverlayVisible(context, overlayVisible);
        // Returning true consumes the tap.
        return true;
    }
}
