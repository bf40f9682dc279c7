package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The plain text action button of the end screens, banners and forms, in the shared button look. */
public class CloseButton extends ExpandButton {
    public CloseButton(Context context) {
        super(context);
    }

    public CloseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void setButtonText(CharSequence text) {
        setText(text);
    }
}
