/*
 * Gives a view a rounded-rectangle outline covering its full current size, measured again on each
 * call.
 */
package app.livingroom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Clips an ad break view to its bounds with rounded corners of 8 dp. */
public final class OutlineClipProvider extends ViewOutlineProvider {
    public final AdBreakControlPlugin plugin;
    public final View view;

    public OutlineClipProvider(AdBreakControlPlugin plugin, View view) {
        this.plugin = plugin;
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // Turns 8 dp into pixels by the screen density; for example, density 2.0 gives a 16-pixel
        // radius.
        float radius = 8.0f * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
