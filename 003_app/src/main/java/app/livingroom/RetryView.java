package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds what it is given, and counts repeated taps on it: the id of the view last tapped and how
 * many taps it had in a row.
 */
public class RetryView extends FrameLayout {
    public int retryId;
    public int retryCount;

    public RetryView(Context context) {
        this(context, null);
    }

    public RetryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new RetryClickListener(this));
    }
}
