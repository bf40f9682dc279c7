package app.livingroom;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.common.collect.ImmutableList;

/**
 * The icons of a feedback's top reactions, drawn as overlapping discs in the reactions' colours,
 * the first in front; the row stands beside the reactors text.
 */
public final class ReactorsIconDrawable extends Drawable {
    private static final int MAX_ICONS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int iconSize;
    private final int overlap;
    private ImmutableList reactors = ImmutableList.of();
    // Whether the row's label goes with the icons; the label is text its host lays beside them.
    public boolean showLabel = true;

    public ReactorsIconDrawable() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.iconSize = Math.round(16.0f * density);
        this.overlap = Math.round(4.0f * density);
        this.borderPaint.setColor(0xFFFFFFFF);
    }

    /** The reactions to show (FeedbackReaction), at most the first three. */
    public final void setReactors(ImmutableList reactors) {
        this.reactors = reactors.size() > MAX_ICONS ? reactors.subList(0, MAX_ICONS) : reactors;
        setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        invalidateSelf();
    }

    public final void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }

    @Override
    public final int getIntrinsicWidth() {
        int count = this.reactors.size();
        return count == 0 ? 0 : count * this.iconSize - (count - 1) * this.overlap;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.reactors.isEmpty() ? 0 : this.iconSize;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = this.iconSize / 2.0f;
        float cy = bounds.top + radius;
        // Drawn last to first, so the first reaction lies on top.
        for (int i = this.reactors.size() - 1; i >= 0; i--) {
            float cx = bounds.left + i * (this.iconSize - this.overlap) + radius;
            this.paint.setColor(((FeedbackReaction) this.reactors.get(i)).color);
            canvas.drawCircle(cx, cy, radius, this.borderPaint);
            canvas.drawCircle(cx, cy, radius - 1.0f, this.paint);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.borderPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
