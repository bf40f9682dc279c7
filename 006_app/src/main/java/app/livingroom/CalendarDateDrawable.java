/*
 * Draws a square date icon: setDate turns a date into the month's short name and the day number,
 * and draw centers both texts horizontally in the bounds, the month above and the bold day below.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** A calendar-leaf icon for a date: the month's short name over the day of the month. */
public final class CalendarDateDrawable extends Drawable {
    private final Paint monthPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int sizePx;
    /**
     * Both texts start empty, so drawing before setDate shows nothing.
     */
    private String month = "";
    private String day = "";

    /** sizeDp is the side of the square icon, in dp. */
    public CalendarDateDrawable(Context context, int sizeDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // With a density of 2.0, a 40 dp icon is 80 px, giving 22.4 px month text and 40 px day
        // text.
        this.sizePx = Math.round(sizeDp * density);
        this.monthPaint.setTextAlign(Paint.Align.CENTER);
        this.monthPaint.setColor(0xFFE41E3F);
        this.monthPaint.setTextSize(this.sizePx * 0.28f);
        this.dayPaint.setTextAlign(Paint.Align.CENTER);
        this.dayPaint.setColor(0xFF1C1E21);
        this.dayPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.dayPaint.setTextSize(this.sizePx * 0.5f);
    }

    public void setDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The month name and its upper-casing both follow the device's default locale; the day
        // comes from a Calendar in the default time zone.
        this.month = new SimpleDateFormat("MMM", Locale.getDefault()).format(date).toUpperCase(Locale.getDefault());
        this.day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // Asks the host to redraw with the new texts.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float centerX = bounds.exactCenterX();
        // Without laid-out bounds, the intrinsic size stands in for the height; baselines sit at
        // 35% and 85% of it, so 80 px puts them at 28 and 68.
        float height = bounds.height() > 0 ? bounds.height() : this.sizePx;
        canvas.drawText(this.month, centerX, bounds.top + height * 0.35f, this.monthPaint);
        canvas.drawText(this.day, centerX, bounds.top + height * 0.85f, this.dayPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return this.sizePx;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.sizePx;
    }

    @Override
    public void setAlpha(int alpha) {
        this.monthPaint.setAlpha(alpha);
        this.dayPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.monthPaint.setColorFilter(colorFilter);
        this.dayPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
