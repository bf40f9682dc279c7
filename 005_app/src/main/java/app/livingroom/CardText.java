/*
 * Mutable holder for one text string, kept in a public field.
 */
package app.livingroom;

public final class CardText {
    public String text;
}
