/*
 * Maps an overlay's relative offsets and scales to absolute coordinates inside a PersistableRect.
 */
package app.livingroom;

import android.graphics.RectF;

import com.facebook.photos.creativeediting.model.rect.PersistableRect;

public final class PersistableRectMapper {

    /**
     * Offsets and scales are fractions of the rect's size. For rect (0,0,200,100) with offsets
     * 0.25 and 0.5 and scales 0.5 and 0.2, the result is RectF(50,50,150,70).
     */
    public static RectF mapToOverlayRect(OverlayGeometry geometry, PersistableRect persistableRect) {
        float persistableWidth = persistableRect.right - persistableRect.left;
        float persistableHeight = persistableRect.bottom - persistableRect.top;
        float left = persistableRect.left + (geometry.getXOffset() * persistableWidth);
        float top = persistableRect.top + (geometry.getYOffset() * persistableHeight);
        float width = persistableWidth * geometry.getWidthScale();
        float height = persistableHeight * geometry.getHeightScale();
        return new RectF(left, top, left + width, top + height);
    }
}
