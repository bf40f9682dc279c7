/*
 * An immutable pair of a style int and text. EMPTY is one shared instance with style 0 and empty
 * text.
 */
package app.livingroom;

public final class TextSpanResult {
    public static final TextSpanResult EMPTY = new TextSpanResult(0, "");
    public final int style;
    public final CharSequence text;

    public TextSpanResult(int style, CharSequence text) {
        this.style = style;
        this.text = text;
    }
}
