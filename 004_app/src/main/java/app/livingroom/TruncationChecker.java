package app.livingroom;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

/**
 * Cuts long texts for display. A TextRange gives the limits: start is the most characters and
 * length the most lines kept. A cut text ends with an ellipsis and, when given, the label (such as
 * "See more") in the given style.
 */
public final class TruncationChecker {
    public static final String ELLIPSIS = "\u2026";

    private TruncationChecker() {
    }

    /** Whether text, with label after it, goes over the character or the line limit of limits. */
    public static boolean needsTruncation(CharSequence text, String label, TextRange limits) {
        if (text == null || limits == null) {
            return false;
        }
        int labelLength = label == null ? 0 : label.length() + 1;
        return text.length() + labelLength > limits.start || lineLimitIndex(text, limits.length) >= 0;
    }

    /**
     * text cut to limits, or null when it already fits. With breakAtWord the cut moves back to the
     * end of the last whole word. A non-null maxCharacters replaces the character limit of limits.
     */
    public static Spannable truncate(CharSequence text, boolean breakAtWord, CharacterStyle labelStyle, String label, TextRange limits, Integer maxCharacters) {
        if (text == null || limits == null) {
            return null;
        }
        TextRange effective = maxCharacters == null ? limits : new TextRange(maxCharacters, limits.length);
        if (!needsTruncation(text, label, effective)) {
            return null;
        }
        int labelLength = label == null ? 0 : label.length() + 1;
        int end = Math.max(0, Math.min(text.length(), effective.start - labelLength - ELLIPSIS.length()));
        int lineEnd = lineLimitIndex(text, effective.length);
        if (lineEnd >= 0 && lineEnd < end) {
            end = lineEnd;
        }
        if (breakAtWord) {
            end = findTruncationIndex(text.toString(), end);
        }
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(0, end));
        builder.append(ELLIPSIS);
        if (label != null) {
            builder.append(' ');
            int labelStart = builder.length();
            builder.append(label);
            if (labelStyle != null) {
                builder.setSpan(labelStyle, labelStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * The index at most maxIndex where text may be cut without splitting a word: the start of the
     * whitespace run before the word that crosses maxIndex, or maxIndex when text has no break
     * before it.
     */
    public static int findTruncationIndex(String text, int maxIndex) {
        if (text == null) {
            return 0;
        }
        if (maxIndex >= text.length()) {
            return text.length();
        }
        if (maxIndex <= 0) {
            return 0;
        }
        if (Character.isWhitespace(text.charAt(maxIndex))) {
            return maxIndex;
        }
        int index = maxIndex;
        while (index > 0 && !Character.isWhitespace(text.charAt(index - 1))) {
            index--;
        }
        return index == 0 ? maxIndex : index - 1;
    }

    /** The index of the line break that ends line maxLines, or -1 when text has no more lines. */
    private static int lineLimitIndex(CharSequence text, int maxLines) {
        if (maxLines <= 0) {
            return -1;
        }
        int lines = 1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                if (lines == maxLines) {
                    return i;
                }
                lines++;
            }
        }
        return -1;
    }
}
