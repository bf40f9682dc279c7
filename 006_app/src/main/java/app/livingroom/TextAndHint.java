/*
 * Mutable text and hint pair that EditTextViewHolder.bind copies into its field.
 */
package app.livingroom;

public final class TextAndHint {
    public String text;
    public String hint;

    public TextAndHint(String text, String hint) {
        this.text = text;
        this.hint = hint;
    }
}
