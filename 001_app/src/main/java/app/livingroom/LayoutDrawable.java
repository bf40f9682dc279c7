/*
 * Draws a fixed 900 by 1200 card: a white background, the media scaled into bounds, then the
 * reshare's title and subtitle in black below it. The constructor fixes bounds and, when no media
 * drawable is given, picks a decoded bitmap from the file paths. draw then reads only that state
 * and prefers the drawable over the bitmap. Alpha and colour filters go to the card and text
 * paints.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.inspiration.model.movableoverlay.InspirationPostAndStoryReshareInfo;

import java.util.List;

/**
 * The card a reshared post or story is shown in: its media on top, inside bounds (relative to the
 * card), and its title and subtitle below. The media is the drawable given or, without one, the
 * first image file of filePaths.
 */
public final class LayoutDrawable extends Drawable implements SizedDrawable2 {
    private static final int WIDTH = 900;
    private static final int HEIGHT = 1200;
    private static final int PADDING = 40;
    private static final int TEXT_SIZE = 44;

    public final InspirationPostAndStoryReshareInfo reshareInfo;
    public final Drawable mediaDrawable;
    public final List<String> filePaths;
    public final Rect bounds;
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap mediaBitmap;

    public LayoutDrawable(InspirationPostAndStoryReshareInfo reshareInfo, Drawable mediaDrawable, List<String> filePaths) {
        this.reshareInfo = reshareInfo;
        this.mediaDrawable = mediaDrawable;
        this.filePaths = filePaths;
        // The media area keeps padding on the top, left and right, and leaves room at the bottom
        // for two paddings and three text sizes: right 900-40=860, bottom 1200-80-132=988.
        this.bounds = new Rect(PADDING, PADDING, WIDTH - PADDING, HEIGHT - PADDING * 2 - TEXT_SIZE * 3);
        this.cardPaint.setColor(Color.WHITE);
        this.textPaint.setColor(Color.BLACK);
        this.textPaint.setTextSize(TEXT_SIZE);
        // Decoding happens once here, not on each draw. A null path or a file that fails to decode
        // is skipped. If none decodes, mediaBitmap stays null and no media is drawn.
        if (mediaDrawable == null && filePaths != null) {
            for (String path : filePaths) {
                if (path != null) {
                    this.mediaBitmap = BitmapFactory.decodeFile(path);
                    if (this.mediaBitmap != null) {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawRect(0, 0, WIDTH, HEIGHT, this.cardPaint);
        if (this.mediaDrawable != null) {
            // Bounds are reset on every draw, so the drawable always fills the media area.
            this.mediaDrawable.setBounds(this.bounds);
            this.mediaDrawable.draw(canvas);
        } else if (this.mediaBitmap != null) {
            // A null source rect scales the whole bitmap into bounds.
            canvas.drawBitmap(this.mediaBitmap, null, this.bounds, null);
        }
        if (this.reshareInfo != null) {
            // Text baselines: the title sits at 988+40+44=1072 and the subtitle 66 lower at 1138,
            // both inside the 1200-high card.
            float textTop = this.bounds.bottom + PADDING + TEXT_SIZE;
            if (this.reshareInfo.title != null) {
                canvas.drawText(this.reshareInfo.title, PADDING, textTop, this.textPaint);
            }
            if (this.reshareInfo.subtitle != null) {
                canvas.drawText(this.reshareInfo.subtitle, PADDING, textTop + TEXT_SIZE * 1.5f, this.textPaint);
            }
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        return WIDTH;
    }

    @Override
    public final int getIntrinsicHeight() {
        return HEIGHT;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.cardPaint.setAlpha(alpha);
        this.textPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.cardPaint.setColorFilter(colorFilter);
        this.textPaint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
