package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** A drawee image view under the name the views that are handed an image controller use. */
public class ControllerImageView extends DraweeImageView {
    public ControllerImageView(Context context) {
        super(context);
    }

    public ControllerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
