package app.livingroom;

/**
 * Whether a text can take a rich text style (service 8436): a text with something to draw, in one
 * paragraph unless long texts are let through, as the style's card shows a single block.
 */
public final class RichTextHelper extends TextValidator {
    public RichTextHelper(InjectorLike injector) {
    }

    public final boolean isRichTextEligible(String text, boolean allowLong) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        return allowLong || !text.trim().contains("\n\n");
    }
}
