package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The text view that shows a title: an overlay's headline, a poll option's label.
 */
public class TitleTextView extends FbTextView {
    public TitleTextView(Context context) {
        super(context);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
