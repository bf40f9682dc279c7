/*
 * Adds nothing beyond ContentViewBase: each of the three constructors hands its context, attribute
 * set and default style attribute straight to the matching superclass constructor.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The base of the app's custom linear layouts.
 */
public class BaseLinearLayout extends ContentViewBase {
    public BaseLinearLayout(Context context) {
        super(context);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
