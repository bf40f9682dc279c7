/*
 * Read from styles by ordinal, so reordering constants changes meaning.
 */
package app.livingroom;

public enum InitialsStyle {
    ONE_LETTER,
    TWO_LETTER
}
