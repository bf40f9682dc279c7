package app.livingroom;

import android.view.View;

/** A tap on a composer's send button: the button and the text it sends. */
public final class ClickData {
    public final View view;
    public final String text;

    public ClickData(View view, String text) {
        this.view = view;
        this.text = text;
    }
}
