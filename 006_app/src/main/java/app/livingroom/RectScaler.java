package app.livingroom;

import android.graphics.PointF;
import android.graphics.RectF;

/** Sizes an animation's view against the sticker it plays over. */
public final class RectScaler {
    private RectScaler() {
    }

    /**
     * The sticker's rect scaled about its centre by scale. The rect is the sticker's unrotated
     * one; the view it places is turned by rotation afterwards, so the rotation does not change
     * the scaled size.
     */
    public static RectF scaleRect(RectF rect, float rotation, PointF scale) {
        float halfWidth = rect.width() * scale.x / 2.0f;
        float halfHeight = rect.height() * scale.y / 2.0f;
        return new RectF(rect.centerX() - halfWidth, rect.centerY() - halfHeight, rect.centerX() + halfWidth, rect.centerY() + halfHeight);
    }
}
