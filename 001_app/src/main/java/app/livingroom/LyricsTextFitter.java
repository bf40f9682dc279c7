/*
 * Picks text sizes and wraps words for lyrics segments within a maximum width. The constructor
 * turns four dp sizes into TextSizeSteps that hold pixel sizes and line heights.
 * LyricsRevealDrawable.onBoundsChange then drives the mutable cursor fields (xOffset, yOffset,
 * sizeIndex, lineCount, random) as it places words. Every measurement borrows the shared paint,
 * setting the step's size and restoring the previous size afterwards.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;

import java.util.Random;

public final class LyricsTextFitter {
    private static final float[] FONT_SIZES_DP = new float[]{37.5f, 50.0f, 62.5F, 100.0f};
    public final TextSizeStep[] sizeSteps;
    public final float width;
    public final float margin;
    public final int sizeCount;
    public final float maxWidth;
    private final TextMeasureHolder textMeasureHolder;
    public Random random;
    public float yOffset;
    public int lineCount;
    public float xOffset;
    public String text;
    public int sizeIndex;

    public LyricsTextFitter(Context context, float maxWidth, TextMeasureHolder textMeasureHolder) {
        this.sizeSteps = new TextSizeStep[FONT_SIZES_DP.length];
        this.textMeasureHolder = textMeasureHolder;
        this.maxWidth = maxWidth;
        this.width = maxWidth;
        this.sizeCount = this.sizeSteps.length;
        int index = 0;
        while (index < this.sizeCount) {
            // Each dp size is converted to pixels and then enlarged by a factor of 1.2.
            float textSize = DensityConverter.dpToPx(context, FONT_SIZES_DP[index]) * 1.2F;
            TextMeasureHolder holder = this.textMeasureHolder;
            // text is still null while the constructor runs, so the sample measured is always "A".
            String sample = this.text;
            float previousSize = holder.paint.getTextSize();
            holder.paint.setTextSize(textSize);
            if (TextUtils.isEmpty(sample)) {
                sample = "A";
            }

            holder.paint.getTextBounds(sample, 0, sample.length(), holder.bounds);
            holder.paint.setTextSize(previousSize);
            // The line height is the sample's bounds height plus the paint's ascent, which is
            // negative, and its descent.
            float lineHeight = ((float) holder.bounds.height()) + holder.paint.ascent() + holder.paint.descent();
            this.sizeSteps[index] = new TextSizeStep(textSize, lineHeight);
            ++index;
        }

        this.margin = DensityConverter.dpToPx(context, 20F);
    }

    /**
     * Measures at the current sizeIndex, so sizeIndex must be set before calling.
     */
    public static float measureWidth(LyricsTextFitter fitter, String text) {
        TextMeasureHolder holder = fitter.textMeasureHolder;
        float textSize = fitter.sizeSteps[fitter.sizeIndex].textSize;
        float previousSize = holder.paint.getTextSize();
        holder.paint.setTextSize(textSize);
        float measured = holder.paint.measureText(text);
        holder.paint.setTextSize(previousSize);
        return measured;
    }

    /**
     * Walks down from sizeIndex and returns the largest index whose size keeps text within
     * maxWidth, skipping excludeIndex. Index 0 is never measured and is returned when nothing
     * larger fits. Example: starting at 3 and excluding 2, with only size 1 fitting, it returns 1.
     */
    public static int fitSizeIndex(LyricsTextFitter fitter, String text, int sizeIndex, int excludeIndex) {
        for (int index = sizeIndex; index > 0; --index) {
            if (index != excludeIndex) {
                TextMeasureHolder holder = fitter.textMeasureHolder;
                float textSize = fitter.sizeSteps[index].textSize;
                float previousSize = holder.paint.getTextSize();
                holder.paint.setTextSize(textSize);
                float measured = holder.paint.measureText(text);
                holder.paint.setTextSize(previousSize);
                if (measured <= fitter.maxWidth) {
                    return index;
                }
            }
        }

        return 0;
    }
}
