package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Text that takes the app's theme and can stand in a radio group: a row of a form's choices, or a
 * header row among them with its button removed.
 */
public class ThemedTextView extends RadioButton {

    public ThemedTextView(Context context) {
        super(context);
    }

    public ThemedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
