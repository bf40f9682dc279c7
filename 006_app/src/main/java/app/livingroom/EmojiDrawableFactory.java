/*
 * Turns an emoji into a one-item list of drawables that paint its text with anti-aliasing. The
 * text is centred in the drawable's bounds and scaled to the shorter side. sizePx serves only as
 * the intrinsic size and the starting text size.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.ui.emoji.model.Emoji;
import com.google.common.collect.ImmutableList;

/**
 * Makes the sticker drawables of an emoji: the emoji's text drawn with the system emoji font,
 * square at the requested size in pixels.
 */
public final class EmojiDrawableFactory {
    public final ScopeSnapshot injectorRef;

    public EmojiDrawableFactory(InjectorLike injector) {
        this.injectorRef = new ScopeSnapshot(1, injector);
    }

    /**
     * The list always holds exactly one drawable. sizePx becomes both its intrinsic width and its
     * intrinsic height.
     */
    public final ImmutableList createDrawables(Emoji emoji, int sizePx) {
        return ImmutableList.of(new EmojiDrawable(emoji.getText(), sizePx));
    }

    /** One emoji drawn centred in its bounds, as large as the bounds allow. */
    public static final class EmojiDrawable extends Drawable {
        public final String text;
        public final int sizePx;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Rect textBounds = new Rect();

        public EmojiDrawable(String text, int sizePx) {
            this.text = text;
            this.sizePx = sizePx;
            this.paint.setTextAlign(Paint.Align.CENTER);
            // This initial text size is replaced on every draw by the size taken from the current
            // bounds.
            this.paint.setTextSize(sizePx);
        }

        @Override
        public final void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // A non-square box uses its shorter side, so the glyph never overflows. For example,
            // 100×60 bounds draw at text size 60.
            int size = Math.min(bounds.width(), bounds.height());
            // Empty or inverted bounds, or a null text, draw nothing instead of measuring an empty
            // layout.
            if (size <= 0 || text == null) {
                return;
            }
            paint.setTextSize(size);
            // getTextBounds gives the glyph box relative to the baseline. Its top is negative,
            // above the baseline.
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // With Align.CENTER, x is the horizontal centre. Subtracting the glyph box's centre
            // from the bounds' centre puts the glyph's visual middle at the centre. For example, a
            // bounds centre of 50 and a box from -40 to 8 (centre -16) give a baseline of 66.
            canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - textBounds.exactCenterY(), paint);
        }

        @Override
        public final int getIntrinsicWidth() {
            // Reports sizePx even after draw has scaled the text to other bounds.
            return sizePx;
        }

        @Override
        public final int getIntrinsicHeight() {
            return sizePx;
        }

        @Override
        public final void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            // Asks the host to redraw so the new alpha shows.
            invalidateSelf();
        }

        @Override
        public final void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public final int getOpacity() {
            // Reported as translucent because the glyph does not cover its whole bounds.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
