package app.livingroom;

/** The decoration drawn around the text of a rich text style. */
public enum RichTextDecoration {
    DEFAULT
}
