/*
 * Three ways to render a token: chips, stylized or plain text.
 */
package app.livingroom;

public enum TokenDisplayStyle {
    CHIPS,
    STYLIZED,
    PLAIN_TEXT
}
