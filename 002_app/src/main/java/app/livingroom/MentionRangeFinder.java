/*
 * Returns the first '!' that follows whitespace or the start of the text and is followed by 2 to 8
 * digits with no leading zero. The result is its start and length, or null when there is no match.
 * For example, "hi !42" gives (3, 3).
 */
package app.livingroom;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MentionRangeFinder {
    private static final Pattern mentionPattern;

    public static final UTF16Range findMentionRange(CharSequence charSequence) {
        Matcher matcher = mentionPattern.matcher(charSequence);
        if (!matcher.find()) {
            return null;
        }
        int start = matcher.start(2);
        int end = matcher.end(3);
        return new UTF16Range(start, end - start);
    }

    static {
        mentionPattern = Pattern.compile("(\\s|^|$)([!\\u0021])([1-9][0-9]{1,7})");
    }
}
