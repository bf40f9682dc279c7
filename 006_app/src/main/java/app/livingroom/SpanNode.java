/*
 * Holds one virtual accessibility node's span, text, colour and text range.
 */
package app.livingroom;

import android.text.style.ClickableSpan;

public final class SpanNode {
    public ClickableSpan span;
    public String text;
    public Integer color;
    public boolean wholeText;
    public int start;
    public int end;
}
