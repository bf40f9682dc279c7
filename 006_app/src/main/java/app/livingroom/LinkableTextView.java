package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text row whose text may hold link spans, found in the page info layouts.
 */
public class LinkableTextView extends TextView {

    public LinkableTextView(Context context) {
        this(context, null);
    }

    public LinkableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
