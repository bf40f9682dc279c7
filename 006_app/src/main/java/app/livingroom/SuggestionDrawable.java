/*
 * Base drawable for suggestion stickers that can free its image resource once addStickers has used
 * it; changes to alpha and color filter have no effect.
 */
package app.livingroom;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public abstract class SuggestionDrawable extends Drawable {
    /**
     * Closes imageReference for the GIF, memories and expression subclasses, the expression one
     * only when it is non-null; any other subclass has nothing to close.
     */
    public void release() {
        CloseableReference resourceReference;
        if (!(this instanceof GifStickerDrawable)) {
            if (!(((Object) this) instanceof MemoriesStickerDrawable)) {
                if (this instanceof ExpressionStickerDrawable) {
                    resourceReference = ((ExpressionStickerDrawable) this).imageReference;
                    if (resourceReference != null) {
                        CloseableReference.close(resourceReference);
                    }
                }
                return;
            }
            resourceReference = ((MemoriesStickerDrawable) (Object) this).imageReference;
        } else {
            resourceReference = ((GifStickerDrawable) this).imageReference;
        }
        CloseableReference.close(resourceReference);
    }

    @Override
    public int getOpacity() {
        // GIF drawables report -3, PixelFormat.TRANSLUCENT; all others report 0,
        // PixelFormat.UNKNOWN.
        if (!(this instanceof GifStickerDrawable)) {
            return 0;
        }
        return -3;
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
