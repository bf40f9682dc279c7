package app.livingroom;

/** The font style of a rich text style. */
public enum RichTextFontStyle {
    DEFAULT
}
