package app.livingroom;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text from a template: text is appended, and tokens in it are replaced by other
 * text, which may carry a span. A span can also be opened and closed around appended text.
 */
public class SpannableBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private final List<Object[]> openSpans = new ArrayList<>();

    // The resources the callers take the template strings from; the text is given already resolved.
    public SpannableBuilder(Resources resources) {
    }

    public SpannableBuilder append(CharSequence value) {
        lastAppendStart = text.length();
        text.append(value);
        return this;
    }

    /** Where the last appended piece starts. */
    private int lastAppendStart;

    /** Lays the span over the piece appended last. */
    public SpannableBuilder append(Object span, int flags) {
        text.setSpan(span, lastAppendStart, text.length(), flags);
        return this;
    }

    /** Ends the line. */
    public SpannableBuilder appendBreak() {
        return append("\n");
    }

    /** Starts over from the template. */
    public SpannableBuilder setTemplate(CharSequence template) {
        text.clear();
        text.clearSpans();
        text.append(template);
        return this;
    }

    /** Replaces the first place the token stands with the replacement, whose own spans stay. */
    public SpannableBuilder replace(String token, CharSequence replacement) {
        int start = text.toString().indexOf(token);
        if (start >= 0) {
            text.replace(start, start + token.length(), replacement);
        }
        return this;
    }

    /** Replaces the token with the replacement and lays the span over it; a missing token changes nothing. */
    public SpannableBuilder replaceToken(String token, CharSequence replacement, Object span, int flags) {
        int start = text.toString().indexOf(token);
        if (start >= 0) {
            text.replace(start, start + token.length(), replacement);
            if (span != null) {
                text.setSpan(span, start, start + replacement.length(), flags);
            }
        }
        return this;
    }

    public SpannableBuilder replaceWithSpan(String token, CharSequence replacement, Object span, int flags) {
        return replaceToken(token, replacement, span, flags);
    }

    /** Opens the span where the text now ends: it covers what is appended until finish(). */
    public SpannableBuilder setSpan(Object span, int flags) {
        openSpans.add(new Object[] {span, text.length(), flags});
        return this;
    }

    public SpannableBuilder addSpan(Object span, int flags) {
        return setSpan(span, flags);
    }

    /** Closes the open spans over the text appended since each was opened. */
    public SpannableBuilder finish() {
        for (Object[] open : openSpans) {
            text.setSpan(open[0], (Integer) open[1], text.length(), (Integer) open[2]);
        }
        openSpans.clear();
        return this;
    }

    public SpannableString build() {
        return new SpannableString(text);
    }

    /** The text appearance (a style resource) the built text takes. */
    public int textAppearance;

    public SpannableBuilder setTextAppearance(int textAppearance) {
        this.textAppearance = textAppearance;
        return this;
    }
}
