package app.livingroom;

import java.util.regex.Pattern;

/**
 * Finds the tags written into a post's text: group 1 of {@link #PATTERN} is what stands before a
 * tag (start of text, space or punctuation), group 2 the tag itself with its '#'.
 */
public final class MentionParser {
    public static final Pattern PATTERN = Pattern.compile("(^|[^\\w#])(#\\w+)");

    public final String text;

    public MentionParser(String text) {
        this.text = text;
    }
}
