package app.livingroom;

import android.graphics.Rect;
import android.view.View;

import java.util.Comparator;

/**
 * Orders two overlapping views by which one the user sees: the view drawn above the other wins,
 * and at the same height the one with more of itself on screen.
 */
public final class ViewPositionComparator implements Comparator<View> {
    private final Rect rect = new Rect();

    @Override
    public int compare(View first, View second) {
        int byZ = Float.compare(first.getZ(), second.getZ());
        if (byZ != 0) {
            return byZ;
        }
        return Float.compare(visibleFraction(first), visibleFraction(second));
    }

    private float visibleFraction(View view) {
        int area = view.getWidth() * view.getHeight();
        if (area <= 0 || !view.getGlobalVisibleRect(this.rect)) {
            return 0f;
        }
        return (float) (this.rect.width() * this.rect.height()) / area;
    }
}
