package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** A linear layout holding a row of toggles; subclasses inflate the toggles into it. */
public class ToggleContainerView extends BaseLinearLayout {
    public ToggleContainerView(Context context) {
        super(context);
    }

    public ToggleContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
