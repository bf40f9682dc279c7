package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that layouts lay over other content (banners, badges, retry buttons, ad overlays);
 * callers show, hide and size it as a whole and look its children up by id.
 */
public class AnimatedOverlayView extends FrameLayout {
    public AnimatedOverlayView(Context context) {
        super(context);
    }

    public AnimatedOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
