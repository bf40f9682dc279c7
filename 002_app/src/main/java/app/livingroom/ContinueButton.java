package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The app's styled button under the name the share sheets and flows use for their continue buttons. */
public class ContinueButton extends ExpandButton {
    public ContinueButton(Context context) {
        super(context);
    }

    public ContinueButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
