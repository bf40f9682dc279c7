package app.livingroom;

/** The space around a poll prompt, in dips, by its style. */
public final class PromptPaddingUtil {
    private PromptPaddingUtil() {
    }

    /** 4 for a compact pill, 8 for a prompt without its bottom row, 12 otherwise. */
    public static int getPadding(PollActionConfig style) {
        if (style.isCompact) {
            return 4;
        }
        return style.noBottomPadding ? 8 : 12;
    }
}
