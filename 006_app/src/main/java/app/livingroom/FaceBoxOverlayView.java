package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

/** The layer over the photo being tagged that the tags' labels are laid out on. */
public final class FaceBoxOverlayView extends FrameLayout {
    public FaceBoxOverlayView(Context context) {
        super(context);
    }
}
