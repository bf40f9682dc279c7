/*
 * Supplies a rounded-rectangle outline at the view's top-left. Its width and height are read from
 * the OutlineAnimationListener that created it, and its radius is one frame's animated value.
 */
package app.livingroom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class AnimatedRoundRectOutline extends ViewOutlineProvider {
    public final OutlineAnimationListener owner;
    public final int radius;

    @Override
    public final void getOutline(View view, Outline outline) {
        if (outline != null) {
            OutlineAnimationListener outlineAnimationListener = this.owner;
            // Size is read through owner each time the outline is queried; a null outline is
            // skipped.
            outline.setRoundRect(0, 0, outlineAnimationListener.width, outlineAnimationListener.height, this.radius);
        }
    }

    public AnimatedRoundRectOutline(OutlineAnimationListener outlineAnimationListener, int i) {
        this.owner = outlineAnimationListener;
        this.radius = i;
    }
}
