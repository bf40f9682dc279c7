package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;

import java.text.NumberFormat;

/**
 * Styles the names, counts and labels of the live event lines with the text appearances the theme
 * gives them.
 */
public final class WaveTextUtils {
    /** Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. */
    private static final int SPAN_FLAGS = 33;

    /** The text appearance style the theme attribute names; 0 when the theme leaves it unset. */
    public static int resolveTextAppearance(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attr, typedValue, true) ? typedValue.resourceId : 0;
    }

    /** The text in the given text appearance; plain text for appearance 0. */
    public static CharSequence styleText(CharSequence text, Context context, int appearance) {
        SpannableString styled = new SpannableString(text);
        if (appearance != 0) {
            styled.setSpan(new TextAppearanceSpan(context, appearance), 0, styled.length(), SPAN_FLAGS);
        }
        return styled;
    }

    /** A span with the size, style and colour of the given text appearance. */
    public static TextAppearanceSpan createAppearanceSpan(Resources resources, int appearance) {
        Resources.Theme theme = resources.newTheme();
        TypedArray a = theme.obtainStyledAttributes(appearance, new int[] {android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.textColor});
        try {
            ColorStateList color = a.getColorStateList(2);
            return new TextAppearanceSpan(null, a.getInt(1, 0), a.getDimensionPixelSize(0, -1), color, color);
        } finally {
            a.recycle();
        }
    }

    /** Puts name, in the span, where the template holds the 1-based slot "%i$s". */
    public static void insertName(int slot, String name, Object span, SpannableBuilder spannableBuilder) {
        spannableBuilder.replaceToken("%" + slot + "$s", name, span, SPAN_FLAGS);
    }

    /** The zero of an empty count, in the resources' locale; bold when asked. */
    public static CharSequence createReplacement(boolean bold, Resources resources) {
        SpannableString zero = new SpannableString(NumberFormat.getIntegerInstance(resources.getConfiguration().locale).format(0));
        if (bold) {
            zero.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, zero.length(), SPAN_FLAGS);
        }
        return zero;
    }

    /** The badge after a name: a dot in the theme's accent colour, as high as the theme's text. */
    public static CharSequence createBadge(Context context) {
        TypedValue typedValue = new TypedValue();
        int color = context.getTheme().resolveAttribute(android.R.attr.colorAccent, typedValue, true) ? typedValue.data : 0xFF1877F2;
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(color);
        dot.setBounds(0, 0, size, size);
        SpannableString badge = new SpannableString(" ");
        badge.setSpan(new ImageSpan(dot, ImageSpan.ALIGN_BASELINE), 0, 1, SPAN_FLAGS);
        return badge;
    }
}
