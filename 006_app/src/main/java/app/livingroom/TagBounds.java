package app.livingroom;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Where one tag sits on its photo, relative to the photo (0..1): the point the tag hangs from and
 * the rect of what it tags.
 */
public final class TagBounds {
    public final PointF position;
    public final RectF rect;

    public TagBounds(PointF position, RectF rect) {
        this.position = position;
        this.rect = rect;
    }
}
