package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row of the share popover's buttons. */
public class ShareButtonContainer extends LinearLayout {
    public ShareButtonContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
