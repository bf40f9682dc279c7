package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text that acts as a button, its text and background colors set by its owner.
 */
public class ColorableButton extends FbTextView {
    public ColorableButton(Context context) {
        super(context);
    }

    public ColorableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
