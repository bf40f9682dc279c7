package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view laid over a game while its live stream is set up; it is hidden once streaming starts.
 */
public final class StreamOverlayView extends FrameLayout {
    public StreamOverlayView(Context context) {
        super(context);
    }

    public StreamOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
