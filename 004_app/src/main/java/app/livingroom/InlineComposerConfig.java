package app.livingroom;

/** The switch of the inline comment composer under photos feed items. */
public final class InlineComposerConfig {
    private InlineComposerConfig() {
    }

    /** On: the items themselves then decide, through their feedback, whether the composer shows. */
    public static boolean isEnabled() {
        return true;
    }
}
