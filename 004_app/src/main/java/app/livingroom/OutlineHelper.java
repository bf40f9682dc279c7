package app.livingroom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Gives a border box its shadow: an elevation cast by its rounded outline. */
public final class OutlineHelper {
    private OutlineHelper() {
    }

    /**
     * The outline is the view's bounds rounded by the radius (square when squareCorners), inset by
     * the border width and moved down by offsetY; nothing is set without an elevation.
     */
    public static void applyOutline(LayoutBuilder2 layout, final int radius, final int borderWidth, int elevation, final int offsetY, final boolean squareCorners) {
        if (elevation <= 0) {
            return;
        }
        layout.elevationPx(elevation);
        layout.outlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(borderWidth, borderWidth + offsetY, view.getWidth() - borderWidth,
                        view.getHeight() - borderWidth + offsetY, squareCorners ? 0 : radius);
            }
        });
    }
}
