package app.livingroom;

import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A sticker's drawable. index is the item the sticker shows; whoever sets it calls invalidateSelf
 * so the sticker redraws. Alpha and colour filter are kept for the subclass's draw to apply.
 */
public abstract class StickerDrawable extends Drawable {
    public int index;
    /** Where the sticker's media is playing, in milliseconds; timed stickers draw that moment. */
    public int playbackPosition;
    private int drawAlpha = 255;
    private ColorFilter drawColorFilter;

    @Override
    public void setAlpha(int alpha) {
        if (this.drawAlpha != alpha) {
            this.drawAlpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public int getAlpha() {
        return this.drawAlpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.drawColorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public ColorFilter getColorFilter() {
        return this.drawColorFilter;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
