package app.livingroom;

/**
 * The kind of a block on a page.
 */
public enum BlockType {
    LOGO,
    VALUE_PROPS_SLIDESHOW,
}
