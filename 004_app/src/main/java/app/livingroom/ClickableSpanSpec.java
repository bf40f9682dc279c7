package app.livingroom;

import android.view.View;

/**
 * A piece of text to be made tappable inside a formatted string: the text, the colour its
 * background takes, the listener a tap goes to and the span flags it is set with.
 */
public final class ClickableSpanSpec {
    public final String text;
    public final int backgroundColor;
    public final View.OnClickListener listener;
    public final int flags;

    public ClickableSpanSpec(String text, int backgroundColor, View.OnClickListener listener, int flags) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.listener = listener;
        this.flags = flags;
    }
}
