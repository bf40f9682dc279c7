package app.livingroom;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Lays out one text for measuring: size, typeface, colour, alignment and ellipsizing as set, at a
 * width given with its measure mode (1 exactly, 2 at most). With shouldCacheLayout the layout is
 * built once and returned again until a setter changes something.
 */
public final class TextLayoutFactory {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private CharSequence text;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private TextUtils.TruncateAt ellipsize;
    private int width;
    private int widthMode;
    private boolean shouldCacheLayout;
    private Layout cachedLayout;

    public final TextLayoutFactory setDensity(float density) {
        this.paint.density = density;
        this.cachedLayout = null;
        return this;
    }

    public final TextLayoutFactory setShouldCacheLayout(boolean shouldCacheLayout) {
        this.shouldCacheLayout = shouldCacheLayout;
        this.cachedLayout = null;
        return this;
    }

    public final TextLayoutFactory setTextSize(int sizePx) {
        this.paint.setTextSize(sizePx);
        this.cachedLayout = null;
        return this;
    }

    public final TextLayoutFactory setTypeface(Typeface typeface) {
        this.paint.setTypeface(typeface);
        this.cachedLayout = null;
        return this;
    }

    public final TextLayoutFactory setTextColor(int color) {
        this.paint.setColor(color);
        this.cachedLayout = null;
        return this;
    }

    public final TextLayoutFactory setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        this.cachedLayout = null;
        return this;
    }

    public final TextLayoutFactory setText(CharSequence text) {
        this.text = text;
        this.cachedLayout = null;
        return this;
    }

    public final TextLayoutFactory setEllipsize(TextUtils.TruncateAt ellipsize) {
        this.ellipsize = ellipsize;
        this.cachedLayout = null;
        return this;
    }

    public final TextLayoutFactory setWidth(int width, int widthMode) {
        this.width = width;
        this.widthMode = widthMode;
        this.cachedLayout = null;
        return this;
    }

    /** The layout of the text, or null when there is no text. */
    public final Layout build() {
        if (this.shouldCacheLayout && this.cachedLayout != null) {
            return this.cachedLayout;
        }
        if (TextUtils.isEmpty(this.text)) {
            return null;
        }
        int layoutWidth = Math.max(0, this.width);
        // At most: the text takes only the width it needs, up to the given one.
        if (this.widthMode == 2) {
            layoutWidth = Math.min(layoutWidth, (int) Math.ceil(Layout.getDesiredWidth(this.text, this.paint)));
        }
        Layout layout = StaticLayout.Builder.obtain(this.text, 0, this.text.length(), this.paint, layoutWidth)
                .setAlignment(this.alignment)
                .setEllipsize(this.ellipsize)
                .setEllipsizedWidth(layoutWidth)
                .build();
        if (this.shouldCacheLayout) {
            this.cachedLayout = layout;
        }
        return layout;
    }
}
