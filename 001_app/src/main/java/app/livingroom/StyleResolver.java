package app.livingroom;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.collect.ImmutableList;

/** Picks the text editor's starting style from the styles fetched for its text modes. */
public final class StyleResolver {
    private StyleResolver() {
    }

    /** Whether the list holds more than count entries. */
    public static boolean hasEntries(ImmutableList styles, int count) {
        return styles != null && styles.size() > count;
    }

    /**
     * The style at preferredIndex when usePreferred holds and the list has it, else the first;
     * null when there are no styles.
     */
    public static ComposerRichTextStyle resolveStyle(ImmutableList styles, boolean usePreferred, int preferredIndex) {
        if (styles == null || styles.isEmpty()) {
            return null;
        }
        if (usePreferred && preferredIndex >= 0 && preferredIndex < styles.size()) {
            return (ComposerRichTextStyle) styles.get(preferredIndex);
        }
        return (ComposerRichTextStyle) styles.get(0);
    }
}
