package app.livingroom;

import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;

import java.util.List;

/** Picks the text style a text post starts in from a list of styles. */
public final class RichTextStyles {
    private RichTextStyles() {
    }

    public static boolean hasStyleAt(List styles, int index) {
        return styles != null && index >= 0 && index < styles.size() && styles.get(index) != null;
    }

    /**
     * The style at preferredIndex where the list has one there, else the style the seed picks,
     * so that one seed always starts in the same style.
     */
    public static ComposerRichTextStyle pickStyle(List styles, int preferredIndex, int seed) {
        if (hasStyleAt(styles, preferredIndex)) {
            return (ComposerRichTextStyle) styles.get(preferredIndex);
        }
        if (styles == null || styles.isEmpty()) {
            return null;
        }
        return (ComposerRichTextStyle) styles.get(Math.floorMod(seed, styles.size()));
    }
}
