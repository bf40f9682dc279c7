package app.livingroom;

/** The role of a text block in an article's header. */
public enum BlockRole {
    TITLE,
    SUBTITLE,
    KICKER,
    RELATED_ARTICLES_HEADER,
    RELATED_ARTICLES_HEADER_DARK
}
