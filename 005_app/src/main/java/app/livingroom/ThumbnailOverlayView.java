package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The layer over a video thumbnail that takes the taps meant for the thumbnail. */
public class ThumbnailOverlayView extends FrameLayout {
    public ThumbnailOverlayView(Context context) {
        super(context);
    }

    public ThumbnailOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
