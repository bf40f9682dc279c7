/*
 * Inserts a drawable into a SpannableStringBuilder as an ImageSpan over a placeholder character; a
 * null drawable leaves the text unchanged.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public final class SpannableImageUtil {
    public static void appendImageSpanAt(SpannableStringBuilder spannableStringBuilder, int i, Drawable drawable, int i2) {
        if (drawable != null) {
            spannableStringBuilder.insert(i, ".");
            // Both inserts go at i, so the space lands before the dot: "ab" with i = 2 becomes
            // "ab", a no-break space, then ".", and the span covers only the dot from 3 to 4.
            spannableStringBuilder.insert(i, "\u00a0");
            // ImageSpan draws within the drawable's bounds, so they are set to its intrinsic size
            // first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // i2 is ImageSpan's vertical alignment, and
            // appendImageSpan passes 1, which is ALIGN_BASELINE.
            spannableStringBuilder.setSpan(new ImageSpan(drawable, i2), i + 1, i + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public static void appendImageSpan(SpannableStringBuilder spannableStringBuilder, Drawable drawable) {
        appendImageSpanAt(spannableStringBuilder, spannableStringBuilder.length(), drawable, 1);
    }
}
