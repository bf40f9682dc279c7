package app.livingroom;

import android.view.View;

/**
 * Sent to a component's text-changed handler when the text of its field changes, or when the
 * component is told to show a new text; showKeyboard asks for the soft keyboard to come up with it.
 */
public class TextChangedEvent {
    public View view;
    public String text;
    public boolean showKeyboard;
}
