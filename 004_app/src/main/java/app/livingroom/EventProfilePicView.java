package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The event's picture in an event row. Its binder gives it the drawable, description and click
 * listener of the viewer's status, so a tap changes the status.
 */
public class EventProfilePicView extends ImageView {
    public EventProfilePicView(Context context) {
        super(context);
    }

    public EventProfilePicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
