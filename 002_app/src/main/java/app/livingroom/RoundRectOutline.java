/*
 * Fixed rounded-rectangle outline with a given width, height and radius at the view's top-left.
 * animateIn uses it when it jumps to the inset without animating.
 */
package app.livingroom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundRectOutline extends ViewOutlineProvider {
    public final int height;
    public final int radius;
    public final int width;

    @Override
    public final void getOutline(View view, Outline outline) {
        // A null outline is skipped.
        if (outline != null) {
            outline.setRoundRect(0, 0, this.width, this.height, (float) this.radius);
        }
    }

    public RoundRectOutline(int i, int i2, int i3) {
        this.width = i;
        this.height = i2;
        this.radius = i3;
    }
}
