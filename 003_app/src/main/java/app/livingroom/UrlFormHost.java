package app.livingroom;

import android.view.View;
import android.widget.EditText;

/**
 * The website URL picker of a target form: an editor with its URL input, in a container whose
 * clicks anywhere move focus to the input.
 */
public final class UrlFormHost {
    public final Editor editor;

    /** The URL editor: the field the URL is typed into. */
    public static final class Editor {
        public final EditText input;

        public Editor(EditText input) {
            this.input = input;
        }
    }

    public UrlFormHost(View container, EditText input) {
        this.editor = new Editor(input);
        container.setOnClickListener(new FocusOnClickListener(this));
    }
}
