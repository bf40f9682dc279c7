/*
 * Reads the rating style attributes into final fields in a single pass, recycling the TypedArray
 * even when a read throws. It then measures the digit labels with a Paint set to the text size it
 * read.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Reads the rating bar colors, text and spacing attributes and measures the widest and tallest
 * digit label, so every row uses the same digit width and height.
 */
public final class RatingStyle {
    /**
     * Five bar colors, where index i colors the row labeled i + 1. Any color the style leaves
     * unset reads as 0.
     */
    public final int barColors[];

    public final int barEndMargin;
    public final int barBottomMargin;
    public final int barVerticalMargin;

    public final int digitHeight;
    public final int digitWidth;

    public final int fallbackIconRes;

    public final int textColor;
    public final int textEndMargin;
    public final int textSize;
    public final int textStartMargin;

    public final int secondaryTextColor;

    public RatingStyle(Context context) {
        int barColors[] = new int[5];
        this.barColors = barColors;
        // The attribute indexes read below are positions within PopoverStyleable.RATING_STYLEABLE,
        // so that array's order must match them.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                2132410786,
                PopoverStyleable.RATING_STYLEABLE
        );
        try {
            this.textColor = obtainStyledAttributes.getColor(14, 0);
            this.secondaryTextColor = obtainStyledAttributes.getColor(12, 0);
            this.textSize = obtainStyledAttributes.getDimensionPixelSize(13, 0);
            this.textStartMargin = obtainStyledAttributes.getDimensionPixelSize(11, 0);
            this.textEndMargin = obtainStyledAttributes.getDimensionPixelSize(10, 0);
            // Falls back to a built-in resource id when the style leaves this attribute unset.
            this.fallbackIconRes = obtainStyledAttributes.getResourceId(9, 2131234445);
            this.barEndMargin = obtainStyledAttributes.getDimensionPixelSize(6, 0);
            this.barBottomMargin = obtainStyledAttributes.getDimensionPixelSize(7, 0);
            barColors[0] = obtainStyledAttributes.getColor(0, 0);
            barColors[1] = obtainStyledAttributes.getColor(1, 0);
            barColors[2] = obtainStyledAttributes.getColor(2, 0);
            barColors[3] = obtainStyledAttributes.getColor(3, 0);
            barColors[4] = obtainStyledAttributes.getColor(4, 0);
            obtainStyledAttributes.getInteger(5, 500);
            this.barVerticalMargin = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        } finally {
            // Recycling hands the TypedArray back for reuse, so it must not be read after this
            // point.
            obtainStyledAttributes.recycle();
        }

        // The paint uses the label text size, so the measured
        // bounds match the digits the rows draw.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(this.textSize);
        Rect rect = new Rect();

        int digitWidth = 0;
        int digitHeight = 0;
        // Takes the maximum over each digit separately. If 1 measures 10 by 20 px and 4 measures
        // 14 by 19, the result is 14 wide and 20 tall, so no label is clipped.
        for (int i = 1; i <= 5; i++) {
            paint.getTextBounds(String.valueOf(i), 0, 1, rect);
            digitWidth = Math.max(digitWidth, rect.width());
            digitHeight = Math.max(digitHeight, rect.height());
        }
        this.digitWidth = digitWidth;
        this.digitHeight = digitHeight;

    }
}
