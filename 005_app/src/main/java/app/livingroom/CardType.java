package app.livingroom;

/**
 * The kind of card an article is shown in.
 */
public enum CardType {
    DEFAULT,
    ALTERNATE,
}
