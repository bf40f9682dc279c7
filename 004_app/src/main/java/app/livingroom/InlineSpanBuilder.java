/*
 * Applies one inline span to a SpannableStringBuilder from template props, choosing by the runtime
 * type of this builder. A RangeSpanBuilder colors an existing range with a GradientForegroundSpan.
 * Any other subclass is treated as a DrawableSpanBuilder and inserts a labelled icon.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public abstract class InlineSpanBuilder extends TemplateSpanBuilder {
    public final void applyInlineSpan(SpannableStringBuilder spannableStringBuilder, ComponentProps2 componentProps2, TemplateContext tc) {
        if (!(this instanceof RangeSpanBuilder)) {
            // Any subclass other than RangeSpanBuilder must be a DrawableSpanBuilder, or this cast
            // throws ClassCastException.
            DrawableSpanBuilder drawableSpanBuilder = (DrawableSpanBuilder) this;
            String asset = componentProps2.getString(36);
            int index = componentProps2.getInt(35, 0);
            Context context = tc.androidContext;
            int iconId = drawableSpanBuilder.iconResolver.resolveIconId(asset);
            Drawable drawable = drawableSpanBuilder.drawableLoader.getTintedDrawable(iconId, ColorResolver2.resolveColor(context, ColorToken.SECONDARY_TEXT_FIX_ME));
            DrawableReplacementSpan drawableReplacementSpan = new DrawableReplacementSpan(tc.androidContext.getResources().getDisplayMetrics(), drawable);
            String label = tc.androidContext.getResources().getString(2131829731, asset);
            // The insert index must lie within 0..length of the text, or SpannableStringBuilder
            // throws IndexOutOfBoundsException; it defaults to 0, the start.
            spannableStringBuilder.insert(index, label);
            // The span covers exactly the inserted label, e.g. index 4 and a 6-char label give
            // 4..10.
            spannableStringBuilder.setSpan(drawableReplacementSpan, index, label.length() + index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return;
        }
        int index2 = componentProps2.getInteger(42, 0);
        // A negative value at key 42 adds no span; zero and above become the span's first
        // constructor argument.
        if (index2 >= 0) {
            int index3 = componentProps2.getInt(41, 0);
            int index4 = componentProps2.getInt(40, 0);
            int startIndex;
            int endIndex;
            try {
                // Props 41 and 40 are converted to UTF-16 start and end. A bad range is reported
                // to the template context and leaves the text unchanged.
                UTF16Range textRange = TextRangeFinder.toCharRange(spannableStringBuilder, index3, index4);
                startIndex = textRange.start;
                endIndex = textRange.getEnd();
            } catch (CodePointRangeException gq) {
                tc.reportException(gq);
                return;
            }
            int color = componentProps2.getColor(36, Color.BLACK);
            int secondaryColor = componentProps2.getColor(35, 0);
            int firstStyleValue = componentProps2.getInteger(38, 0);
            int secondStyleValue = componentProps2.getInteger(44, 0);
            spannableStringBuilder.setSpan(new GradientForegroundSpan(index2, firstStyleValue, secondStyleValue, secondaryColor, color), startIndex, endIndex, 0);
            return;
        }
    }
}
