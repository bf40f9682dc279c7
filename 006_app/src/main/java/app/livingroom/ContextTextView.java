package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Title or subtitle text of a contextual item row, found in the contextual item layout.
 */
public class ContextTextView extends TextView {

    public ContextTextView(Context context) {
        this(context, null);
    }

    public ContextTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
