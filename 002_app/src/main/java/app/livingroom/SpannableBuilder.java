package app.livingroom;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

/**
 * Builds styled text from a template: text is appended, and tokens in it are replaced by other
 * text, which may carry a span.
 */
public class SpannableBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    // The resources the callers take the template strings from; the text is given already resolved.
    public SpannableBuilder(Resources resources) {
    }

    public SpannableBuilder append(CharSequence value) {
        text.append(value);
        return this;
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

    /** Lays the span over all the text so far. */
    public SpannableBuilder setSpan(Object span, int flags) {
        text.setSpan(span, 0, text.length(), flags);
        return this;
    }

    public SpannableString build() {
        return new SpannableString(text);
    }
}
