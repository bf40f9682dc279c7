/*
 * Draws a sticker as a Drawable from values copied out of a StickerBuilder at construction. draw
 * derives the corner radius, border width and text size from the current bounds, so one instance
 * redraws in proportion at any size. setAlpha and setColorFilter apply to all three paints
 * together.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLStickerType;

/**
 * A comment's sticker as drawn here: a rounded square of the sticker's colour, outlined when it
 * asks for a border, with a custom sticker's text in its middle.
 */
public final class CommentSticker extends Drawable {
    public final String stickerId;
    public final GraphQLStickerType stickerType;
    public final int size;
    public final boolean animated;
    private final boolean showBorder;
    private final CharSequence text;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommentSticker(StickerBuilder builder) {
        this.stickerId = builder.stickerId;
        this.stickerType = builder.stickerType;
        this.size = builder.size;
        this.animated = builder.animated;
        this.showBorder = builder.showBorder;
        this.text = builder.textModel;
        this.fill.setColor(builder.color);
        // This runs after setColor, so it replaces whatever alpha the colour carried. The fill is
        // always a faint tint of the colour, while the border and text keep the colour's own
        // alpha.
        this.fill.setAlpha(48);
        this.border.setStyle(Paint.Style.STROKE);
        this.border.setColor(builder.color);
        this.textPaint.setColor(builder.color);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is an eighth of the width, so a 96px square gets 12px corners.
        float radius = bounds.width() / 8.0F;
        RectF square = new RectF(bounds);
        canvas.drawRoundRect(square, radius, radius, this.fill);
        if (this.showBorder) {
            // The stroke is a sixtieth of the width but never under 1px: 96px gives 1.6px, and
            // 30px gives 1px.
            this.border.setStrokeWidth(Math.max(1.0F, bounds.width() / 60.0F));
            canvas.drawRoundRect(square, radius, radius, this.border);
        }
        if (!TextUtils.isEmpty(this.text)) {
            this.textPaint.setTextSize(bounds.height() / 6.0F);
            // Text size is a sixth of the height, 16px for a 96px square. ascent is negative, so
            // subtracting half of ascent + descent moves the baseline down and centres the glyphs
            // vertically on the square's middle.
            canvas.drawText(this.text.toString(), bounds.exactCenterX(), bounds.exactCenterY() - (this.textPaint.ascent() + this.textPaint.descent()) / 2, this.textPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // A size of 0 or less returns -1, meaning no intrinsic size, so sizing is left to the
        // bounds; the same holds for the height.
        return this.size > 0 ? this.size : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.size > 0 ? this.size : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        // The fill's faint alpha is scaled rather than replaced: 255 keeps 48, and 128 gives
        // 128*48/255 = 24 by integer division.
        this.fill.setAlpha(alpha * 48 / 255);
        this.border.setAlpha(alpha);
        this.textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.fill.setColorFilter(colorFilter);
        this.border.setColorFilter(colorFilter);
        this.textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
