package app.livingroom;

/** The style ids the picker asks for by key: DEFAULT names the default style. */
public final class StyleIds {
    private StyleIds() {
    }

    public static String get(Integer key) {
        return ComposerFlag.DEFAULT.equals(key) ? RichTextStyleUtil.DEFAULT_STYLE.styleId : null;
    }
}
