package app.livingroom;

import com.facebook.photos.creativeediting.model.rect.PersistableRect;

import java.util.List;

/**
 * The aspect ratio (height over width) of a media grid: of the box around all its cells.
 */
public final class GridRatioCalculator {
    private GridRatioCalculator() {
    }

    /** 0 for an empty grid or one of no width. */
    public static float calculate(List<PersistableRect> grids) {
        if (grids.isEmpty()) {
            return 0.0f;
        }
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        for (PersistableRect rect : grids) {
            left = Math.min(left, rect.left);
            top = Math.min(top, rect.top);
            right = Math.max(right, rect.right);
            bottom = Math.max(bottom, rect.bottom);
        }
        return right > left ? (bottom - top) / (right - left) : 0.0f;
    }
}
