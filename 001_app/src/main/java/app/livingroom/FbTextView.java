/*
 * A TextView subclass whose four constructors each pass their arguments unchanged to the matching
 * TextView constructor, adding no behaviour of their own.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text view.
 */
public class FbTextView extends TextView {
    public FbTextView(Context context) {
        super(context);
    }

    public FbTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * FadingView's constructors all end here.
     */
    public FbTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * TextView has this four-argument form only from API level 21.
     */
    public FbTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
