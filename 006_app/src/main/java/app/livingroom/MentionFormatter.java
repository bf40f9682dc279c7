package app.livingroom;

import android.graphics.Typeface;
import android.text.SpannableString;

import com.facebook.graphql.model.GraphQLTextWithEntities;

/** Makes a caption's text for an edit field, with the style its mentions are set in. */
public final class MentionFormatter {
    /** Mentions are set in bold. */
    public static final int DEFAULT_STYLE = Typeface.BOLD;

    private MentionFormatter() {
    }

    /** The caption's text; null for no caption. */
    public static CharSequence format(GraphQLTextWithEntities caption, MentionStyle style, int typefaceStyle) {
        if (caption == null || caption.getText() == null) {
            return null;
        }
        return new SpannableString(caption.getText());
    }
}
