/*
 * Fills in a sticker's missing size data against a screen rect and returns a rebuilt copy of its
 * params. Absolute width and height, and the normalized scales, each count as present only when
 * both of their values are non-zero. Whichever side is missing is derived from the other; when
 * both or neither are present, the size fields are left as they were. The result always carries
 * the rect, the given session id and a scale of 1.0.
 */
package app.livingroom;

import android.graphics.Rect;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.base.Preconditions;

public final class StickerParamsRectMapper {
    public static InspirationStickerParams adjustParamsToRect(
            InspirationStickerParams inspirationStickerParams,
            Rect rect,
            String string2) {

        Preconditions.checkNotNull(rect);
        float fX = ((float) rect.width());
        float fY = ((float) rect.height());

        StickerParamsBuilder stickerParamsBuilder = new StickerParamsBuilder(inspirationStickerParams);

        float width = inspirationStickerParams.getWidth();
        float height = inspirationStickerParams.getHeight();
        float normalizedBoxWidth = inspirationStickerParams.getWidthScale();
        float normalizedBoxHeight = inspirationStickerParams.getHeightScale();

        boolean bl4 = width != 0.0f && height != 0.0f;
        boolean bl5 = normalizedBoxWidth != 0.0f && normalizedBoxHeight != 0.0f;
        if (!bl4 && bl5) {

            // Scales are fractions of the rect: a width scale of 0.25 over a 1080-wide rect gives
            // 270, truncated to an int.
            int absoluteBoxWidth = (int) (normalizedBoxWidth * fX);
            int absoluteBoxHeight = (int) (normalizedBoxHeight * fY);

            stickerParamsBuilder.width = absoluteBoxWidth;
            stickerParamsBuilder.height = absoluteBoxHeight;

        } else if (bl4 && !bl5) {

            // these will be normalized coords as opposed to absolute device coords
            float centerX = ((rect.centerX() - width / 2.0f) - rect.left) / fX;
            // A positive yOffset is kept as y. Otherwise y is the normalized top of a vertically
            // centred box. x is always the normalized left edge of a horizontally centred box:
            // rect left 0, width 1000, sticker width 200 gives 0.4.
            float centerY = inspirationStickerParams.getYOffset();

            if (!(centerY > 0.0f)) {
                centerY = ((rect.centerY() - height / 2.0f) - ((float) rect.top)) / fY;
            }

            // Size is stored as a fraction of the rect, so a 200-wide sticker in a 1000-wide rect
            // gives 0.2. A rect of zero width or height gives infinite or NaN values here rather
            // than an exception.
            float widthRatio = width / fX;
            float heightRatio = height / fY;

            stickerParamsBuilder.xOffset = centerX;
            stickerParamsBuilder.yOffset = centerY;
            stickerParamsBuilder.widthRatio = widthRatio;
            stickerParamsBuilder.heightRatio = heightRatio;
        }

        // The rect is stored unchanged, in absolute coordinates.
        PersistableRectBuilder persistableRectBuilder = PersistableRect.A00();
        {
            persistableRectBuilder.left = rect.left;
            persistableRectBuilder.top = rect.top;
            persistableRectBuilder.right = rect.right;
            persistableRectBuilder.bottom = rect.bottom;
        }

        PersistableRect persistableRect = persistableRectBuilder.build();

        stickerParamsBuilder.rect = persistableRect;
        stickerParamsBuilder.sessionId = string2;
        ArgumentChecks.checkNotNull(string2, "sessionId");
        stickerParamsBuilder.scale = 1.0d;

        return stickerParamsBuilder.build();
    }
}
