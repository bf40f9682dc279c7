/*
 * Draws a white card with rounded corners, 240 by 64 dp by default. A square cover bitmap is inset
 * by 8 dp on one side, and a bold title line and a smaller artist line sit on the other side,
 * mirrored when isRtl is set. All positions come from getBounds on each draw, so the card scales
 * to whatever bounds the host sets. Alpha goes to all three paints, while a color filter only
 * changes the cover image.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The music sticker card: the track's cover image at the start (the right side for right-to-left
 * text), its title and artist beside it, and an "E" badge on explicit tracks. It holds the cover
 * image reference until released.
 */
public class MemoriesStickerDrawable extends Drawable {
    /**
     * Read on every draw. A reference that is no longer valid, or a recycled bitmap, just leaves
     * the image out while the text is still drawn.
     */
    public final CloseableReference imageReference;
    public final boolean isRtl;
    public final boolean isExplicit;
    public final String title;
    public final String artist;
    private final float density;
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public MemoriesStickerDrawable(Context context, boolean isRtl, boolean isExplicit, String title, String artist, CloseableReference imageReference) {
        this.isRtl = isRtl;
        this.isExplicit = isExplicit;
        this.title = title;
        this.artist = artist;
        this.imageReference = imageReference;
        // Converts dp to pixels. At density 3 the intrinsic size is 720 by 192 px.
        this.density = context.getResources().getDisplayMetrics().density;
        this.cardPaint.setColor(Color.WHITE);
        this.textPaint.setColor(Color.BLACK);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (240 * this.density);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) (64 * this.density);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = 8 * this.density;
        canvas.drawRoundRect(new RectF(bounds), radius, radius, this.cardPaint);
        float padding = 8 * this.density;
        // The image is square and as tall as the bounds minus top and bottom padding. For example,
        // 64 dp at density 2 gives a height of 128 px and padding of 16 px, so the image is 96 px.
        float imageSize = bounds.height() - 2 * padding;
        // In RTL the image's left edge is right minus padding minus size; otherwise it is left
        // plus padding.
        float imageLeft = this.isRtl ? bounds.right - padding - imageSize : bounds.left + padding;
        Object image = CloseableReference.isValid(this.imageReference) ? this.imageReference.get() : null;
        if (image instanceof Bitmap && !((Bitmap) image).isRecycled()) {
            canvas.drawBitmap((Bitmap) image, null, new RectF(imageLeft, bounds.top + padding, imageLeft + imageSize, bounds.top + padding + imageSize), this.imagePaint);
        }
        // The text anchor sits one padding past the image on the far side. With LTR bounds
        // starting at 0 at density 2, imageLeft is 16, so textStart is 16 + 96 + 16 = 128. Right
        // alignment in RTL makes the text run leftward from its anchor.
        float textStart = this.isRtl ? imageLeft - padding : imageLeft + imageSize + padding;
        this.textPaint.setTextAlign(this.isRtl ? Paint.Align.RIGHT : Paint.Align.LEFT);
        this.textPaint.setTextSize(16 * this.density);
        this.textPaint.setFakeBoldText(true);
        String titleLine = this.title == null ? "" : this.title;
        if (this.isExplicit) {
            // The badge is plain text joined to the title, in front of it for RTL and after it
            // otherwise. A null title leaves just the badge with its space.
            titleLine = this.isRtl ? "E " + titleLine : titleLine + " E";
        }
        // Baselines sit at 45% and 80% of the height, which for 128 px is 57.6 and 102.4 px below
        // the top.
        canvas.drawText(titleLine, textStart, bounds.top + bounds.height() * 0.45f, this.textPaint);
        // One paint serves both lines, so size and boldness are reset here for the artist and set
        // again at the top of the next draw.
        this.textPaint.setTextSize(13 * this.density);
        this.textPaint.setFakeBoldText(false);
        // A null artist draws no second line, while the title line is drawn even when it is empty.
        if (this.artist != null) {
            canvas.drawText(this.artist, textStart, bounds.top + bounds.height() * 0.8f, this.textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.cardPaint.setAlpha(alpha);
        this.textPaint.setAlpha(alpha);
        this.imagePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the image paint takes the filter, so the card and text keep their colors.
        this.imagePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The rounded corners leave pixels of the bounds undrawn, so the result is not opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
