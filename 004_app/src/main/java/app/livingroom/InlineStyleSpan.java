/*
 * Applies the server's inline styles to a range of text. Each time the paint is updated, the span
 * scans the styles list again. Bold and italic are merged into one typeface style, and underline
 * sets the paint's underline flag. Only the styles list is read while drawing.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

/** Draws a range of a story's text in the inline styles the server gives it: bold, italic, underline. */
public final class InlineStyleSpan extends CharacterStyle {
    public final StoryTextBuilder owner;
    public final ImmutableList styles;
    public final JsonNode tracking;
    public final int color;

    public InlineStyleSpan(StoryTextBuilder owner, ImmutableList styles, JsonNode tracking, int color) {
        this.owner = owner;
        this.styles = styles;
        this.tracking = tracking;
        this.color = color;
    }

    private boolean has(String style) {
        if (this.styles != null) {
            for (Object each : this.styles) {
                // Each entry is matched by substring on its upper-cased string form. The US locale
                // keeps the result the same on any device locale. An entry "bold_italic" becomes
                // "BOLD_ITALIC" and counts for both BOLD and ITALIC.
                if (each != null && each.toString().toUpperCase(java.util.Locale.US).contains(style)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The flags are OR-ed together, so bold (1) plus italic (2) gives 3, Typeface.BOLD_ITALIC;
        // zero leaves the paint's typeface as it is.
        int typefaceStyle = (has("BOLD") ? Typeface.BOLD : 0) | (has("ITALIC") ? Typeface.ITALIC : 0);
        if (typefaceStyle != 0) {
            textPaint.setTypeface(Typeface.create(textPaint.getTypeface(), typefaceStyle));
        }
        if (has("UNDERLINE")) {
            textPaint.setUnderlineText(true);
        }
    }
}
