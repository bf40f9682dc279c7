package app.livingroom;

import android.content.Context;
import android.graphics.Color;

/**
 * The look of the text stickers: text size, padding and corner radius for the screen's density,
 * and the colours of each sticker style.
 */
public final class StickerResources {
    public final Context context;

    public StickerResources(InjectorContext injector) {
        this.context = ContextProvider2.getContext(injector);
    }

    public static StickerResources getInstance(InjectorContext injector) {
        return new StickerResources(injector);
    }

    private float density() {
        return this.context == null ? 1f : this.context.getResources().getDisplayMetrics().density;
    }

    public float getTextSize() {
        return 28f * density();
    }

    public int getPadding() {
        return Math.round(12f * density());
    }

    public float getCornerRadius() {
        return 8f * density();
    }

    /** Labels are light on dark; star ratings dark on amber; the other styles dark on white. */
    public int getBackgroundColor(Object style) {
        if (style == MediaItemType.LABEL || style == MediaItemType.VIDEO) {
            return Color.rgb(33, 33, 33);
        }
        if (style == MediaItemType.STAR_RATING || style == MediaItemType.GIF) {
            return Color.rgb(255, 193, 7);
        }
        return Color.WHITE;
    }

    public int getTextColor(Object style) {
        return style == MediaItemType.LABEL || style == MediaItemType.VIDEO ? Color.WHITE : Color.rgb(33, 33, 33);
    }
}
