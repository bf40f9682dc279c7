/*
 * Draws one text sticker. The constructor takes the colours and sizes for the given style from
 * StickerResources and measures the text once to fix the intrinsic size. draw then centres the
 * text on a rounded rectangle filling whatever bounds it is given. Alpha and colour filter go
 * straight onto both paints.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * One suggested text sticker: its text drawn in the given style on a rounded background, sized
 * to fit the text.
 */
public final class StickerItem2 extends Drawable {
    public final Context context;
    public final Object style;
    public final String text;
    public final InspirationStickerType stickerType;
    public final InspirationQuickExperiments experiments;
    /** For weather stickers, the parsed weather condition code and the sticker's variant; else null and 0. */
    public final Integer weatherCode;
    public final int variant;
    private final StickerResources resources;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int width;
    private final int height;

    public StickerItem2(Context context, StickerResources resources, Object style, String text, InspirationStickerType stickerType, InspirationQuickExperiments experiments) {
        this(context, resources, style, text, stickerType, experiments, null, 0);
    }

    public StickerItem2(Context context, StickerResources resources, Object style, String text, InspirationStickerType stickerType, InspirationQuickExperiments experiments, Integer weatherCode, int variant) {
        this.context = context;
        this.weatherCode = weatherCode;
        this.variant = variant;
        this.resources = resources;
        this.style = style;
        // A null text becomes empty, so measuring and drawing never see null, and the sticker
        // shrinks to its padding alone.
        this.text = text == null ? "" : text;
        this.stickerType = stickerType;
        this.experiments = experiments;
        this.textPaint.setTextSize(resources.getTextSize());
        this.textPaint.setColor(resources.getTextColor(style));
        this.backgroundPaint.setColor(resources.getBackgroundColor(style));
        Paint.FontMetrics metrics = this.textPaint.getFontMetrics();
        int padding = resources.getPadding();
        // Width is the measured text rounded up, plus padding on both sides; text 100.2 px wide
        // with padding 12 gives 101 + 24 = 125.
        this.width = (int) Math.ceil(this.textPaint.measureText(this.text)) + 2 * padding;
        // Height spans ascent to descent (ascent is negative), rounded up, plus padding on both
        // sides.
        this.height = (int) Math.ceil(metrics.descent - metrics.ascent) + 2 * padding;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public void draw(Canvas canvas) {
        // The bounds come from whoever places the drawable and need not match the intrinsic size;
        // the text stays centred either way.
        RectF bounds = new RectF(getBounds());
        float radius = this.resources.getCornerRadius();
        canvas.drawRoundRect(bounds, radius, radius, this.backgroundPaint);
        Paint.FontMetrics metrics = this.textPaint.getFontMetrics();
        float x = bounds.centerX() - this.textPaint.measureText(this.text) / 2f;
        // Moving the baseline down by half of ascent plus descent puts the text's vertical middle
        // at the centre; with ascent -26 and descent 7, the baseline sits 9.5 px below centre.
        float y = bounds.centerY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(this.text, x, y, this.textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.textPaint.setAlpha(alpha);
        this.backgroundPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.textPaint.setColorFilter(colorFilter);
        this.backgroundPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
