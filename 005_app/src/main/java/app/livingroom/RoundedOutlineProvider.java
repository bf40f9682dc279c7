/*
 * Clips a view to a rectangle with rounded corners that covers the view's whole size, with a
 * corner radius of a fixed 8dp turned into pixels.
 */
package app.livingroom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Gives the video that a landscape ad shrinks a rounded outline to clip to. */
public class RoundedOutlineProvider extends ViewOutlineProvider {
    private static final float CORNER_RADIUS_DP = 8f;

    public final NonInterruptiveAdLandscapePlugin plugin;
    public final View view;

    public RoundedOutlineProvider(NonInterruptiveAdLandscapePlugin plugin, View view) {
        this.plugin = plugin;
        this.view = view;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Example: at density 2.0 the radius is 16px; it is worked out again on each call from the
        // view's current resources.
        float radius = CORNER_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        // The rectangle runs from the view's top-left corner to its current width and height.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
