/*
 * Sizes come from screen density: 12dp padding, a 24dp icon, 24dp bold text and a 2dp border
 * stroke. The intrinsic size fits padding on both sides around the icon, a half-padding gap and
 * the text. draw fills a pill over the bounds, strokes the border, then lays out the icon and the
 * text left to right, both centred vertically.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rating sticker: a rounded badge in the background colour, outlined in the border colour when
 * it has one, holding the icon tinted in the accent colour and the rating text.
 */
public final class RatingBadgeDrawable extends Drawable {
    private final int borderColor;
    private final int accentColor;
    private final String text;
    private final Drawable icon;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float padding;
    private final float iconSize;
    private final RectF rect = new RectF();

    public RatingBadgeDrawable(Context context, int backgroundColor, int borderColor, int textColor, int accentColor, String text, Drawable icon) {
        float density = context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
        this.accentColor = accentColor;
        // Null text becomes empty so measureText and drawText always get a string.
        this.text = text == null ? "" : text;
        this.icon = icon;
        this.padding = 12 * density;
        this.iconSize = 24 * density;
        this.fillPaint.setColor(backgroundColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(2 * density);
        this.borderPaint.setColor(borderColor);
        this.textPaint.setColor(textColor);
        this.textPaint.setTextSize(24 * density);
        this.textPaint.setFakeBoldText(true);
    }

    @Override
    public int getIntrinsicWidth() {
        // At density 2 the padding is 24 and the icon 48, so the icon adds 60; with text 100 px
        // wide the width is ceil(48 + 60 + 100) = 208.
        float iconWidth = this.icon == null ? 0 : this.iconSize + this.padding / 2;
        return (int) Math.ceil(this.padding * 2 + iconWidth + this.textPaint.measureText(this.text));
    }

    @Override
    public int getIntrinsicHeight() {
        // Height is padding above and below the taller of the icon and a text line; at density 2,
        // with font spacing under 48 px, it is 96.
        return (int) Math.ceil(this.padding * 2 + Math.max(this.iconSize, this.textPaint.getFontSpacing()));
    }

    @Override
    public void draw(Canvas canvas) {
        this.rect.set(getBounds());
        // A radius of half the height makes both ends semicircles.
        float radius = this.rect.height() / 2;
        canvas.drawRoundRect(this.rect, radius, radius, this.fillPaint);
        // A border colour of 0, fully transparent, means no outline is drawn.
        if (this.borderColor != 0) {
            // The stroke is centred on its path, so insetting by half its width keeps the outline
            // inside the bounds.
            float inset = this.borderPaint.getStrokeWidth() / 2;
            this.rect.inset(inset, inset);
            canvas.drawRoundRect(this.rect, radius, radius, this.borderPaint);
        }
        // Positions come from getBounds, not rect, because rect may have been inset for the
        // border.
        float left = getBounds().left + this.padding;
        float centerY = getBounds().exactCenterY();
        if (this.icon != null) {
            int top = (int) (centerY - this.iconSize / 2);
            this.icon.setBounds((int) left, top, (int) (left + this.iconSize), (int) (top + this.iconSize));
            // SRC_IN keeps the icon's alpha shape and paints it entirely in the accent colour.
            this.icon.setColorFilter(new PorterDuffColorFilter(this.accentColor, PorterDuff.Mode.SRC_IN));
            this.icon.draw(canvas);
            left += this.iconSize + this.padding / 2;
        }
        Paint.FontMetrics metrics = this.textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so this baseline puts the middle of the glyph
        // box on centerY.
        canvas.drawText(this.text, left, centerY - (metrics.ascent + metrics.descent) / 2, this.textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
        this.borderPaint.setAlpha(alpha);
        this.textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the text paint takes the filter; the fill, the border and the icon keep their
        // colours.
        this.textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
