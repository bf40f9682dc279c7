package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/** Looks styles up in the text tool's style groups (a list of BackgroundStyleGroup). */
public final class StyleUtil {
    private StyleUtil() {
    }

    /** The first style of any group with this id; null when none has it. */
    public static ComposerRichTextStyle findStyle(String styleId, ImmutableList groups) {
        for (Object group : groups) {
            for (Object style : ((BackgroundStyleGroup) group).styles) {
                if (Objects.equal(((ComposerRichTextStyle) style).styleId, styleId)) {
                    return (ComposerRichTextStyle) style;
                }
            }
        }
        return null;
    }

    public static boolean containsStyle(BackgroundStyleGroup group, ComposerRichTextStyle style) {
        for (Object item : group.styles) {
            if (Objects.equal(((ComposerRichTextStyle) item).styleId, style.styleId)) {
                return true;
            }
        }
        return false;
    }

    /** A style is named by its font; one in no group, or without a font, has an empty name. */
    public static String labelFor(ImmutableList groups, ComposerRichTextStyle style) {
        ComposerRichTextStyle found = style == null ? null : findStyle(style.styleId, groups);
        return found == null || found.font == null || found.font.name == null ? "" : found.font.name;
    }

    /** Whether the group at index exists and holds a style. */
    public static boolean hasStyles(ImmutableList groups, int index) {
        return groups != null && index < groups.size() && !((BackgroundStyleGroup) groups.get(index)).styles.isEmpty();
    }

    /** Gives the model the text tool's style when it has another. */
    public static void applyTextStyle(ComposerModelImpl model, ComposerModelEditor editor, ComposerRichTextStyle style) {
        if (style != null && !style.equals(model.richTextStyle)) {
            editor.setRichTextStyle(style);
        }
    }
}
