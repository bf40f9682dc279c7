/*
 * Pill-shaped outline: a rounded rectangle inset 1px on the left, right and bottom, with a radius
 * of half its drawn height.
 */
package app.livingroom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class InsetRoundRectOutline extends ViewOutlineProvider {
    public final int height;
    public final int width;

    @Override
    public final void getOutline(View view, Outline outline) {
        // Example: width 200 and height 41 give the rect (1,0,199,40) with radius 20.
        int bottom = this.height - 1;
        outline.setRoundRect(1, 0, this.width - 1, bottom, bottom / 2.0f);
    }

    public InsetRoundRectOutline(int i, int i2) {
        this.width = i;
        this.height = i2;
    }
}
