package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The button on a live video's end screen that plays the chained video at once, without waiting
 * for the countdown.
 */
public class ChainingButton extends FbTextView {

    public ChainingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
