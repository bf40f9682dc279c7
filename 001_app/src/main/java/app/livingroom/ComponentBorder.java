package app.livingroom;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * A stroke drawn around a component's bounds.
 */
public final class ComponentBorder extends GradientDrawable {
    public ComponentBorder(int widthPx, int color) {
        setColor(Color.TRANSPARENT);
        setStroke(widthPx, color);
    }
}
