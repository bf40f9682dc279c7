/*
 * Converts GraphQL inline styles into Android text styling, either as a Typeface style number or
 * as a ready-made span object. VotingPlugin.buildStyledText uses getSpanFlagForStyle to build a
 * StyleSpan for each styled range.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import com.facebook.graphql.enums.GraphQLInlineStyle;

public final class InlineStyleMapper {
    /**
     * Works from the enum's ordinal: ordinal 2 gives 1 and ordinal 3 gives 2, and null or any
     * other ordinal gives 0. As StyleSpan arguments these are Typeface.BOLD, Typeface.ITALIC and
     * Typeface.NORMAL.
     */
    public static int getSpanFlagForStyle(GraphQLInlineStyle graphQLInlineStyle) {
        if (graphQLInlineStyle != null) {
            switch (graphQLInlineStyle.ordinal()) {
                case 2:
                    return 1;
                case 3:
                    return 2;
            }
        }
        return 0;
    }

    /** The span that draws text in the style; null for a style drawn otherwise (HIGHLIGHT) or unknown. */
    public static Object spanFor(GraphQLInlineStyle style) {
        // Checked first because a switch on a null enum throws NullPointerException.
        if (style == null) {
            return null;
        }
        switch (style) {
            case BOLD:
                return new StyleSpan(Typeface.BOLD);
            case ITALIC:
                return new StyleSpan(Typeface.ITALIC);
            case UNDERLINE:
                return new UnderlineSpan();
            case CODE:
                return new TypefaceSpan("monospace");
            case STRIKETHROUGH:
                return new StrikethroughSpan();
            case SUBSCRIPT:
                return new SubscriptSpan();
            case SUPERSCRIPT:
                return new SuperscriptSpan();
            default:
                return null;
        }
    }
}
