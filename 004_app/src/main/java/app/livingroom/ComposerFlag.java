package app.livingroom;

/** The composer capabilities the text style picker reads, by key, and the default style's key. */
public final class ComposerFlag {
    public static final Integer DEFAULT = new Integer(2000);
    public static final Integer RICH_TEXT_STYLE_PICKER = new Integer(2001);
    public static final Integer NEW_STYLE_PICKER = new Integer(2002);
    public static final Integer SPROUTS_POSITION_AWARE = new Integer(2003);

    private ComposerFlag() {
    }
}
