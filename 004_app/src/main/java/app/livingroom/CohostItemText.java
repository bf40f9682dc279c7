/*
 * Holds three display strings: primary text, secondary text and button text.
 */
package app.livingroom;

public final class CohostItemText {
    public String primaryText = "";
    public String secondaryText = "";
    public String buttonText = "";
}
