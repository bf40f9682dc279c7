package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The photo an editing screen shows. imageSet turns true once the photo's final image is in, and
 * loadFailed once loading it failed.
 */
public class PhotoView extends FrameLayout implements CreativeEditingView {
    public boolean imageSet;
    public boolean loadFailed;
    /** The handlers of touches on the photo, or null before any is added. */
    public GestureHandlerGroup gestureHandlers;
    /** Told when the photo is redrawn, or null. */
    public ZoomRefreshListener zoomListener;

    public PhotoView(Context context) {
        super(context);
    }

    /** The media shown, or null before any is set. */
    public CreativeEditingMedia media;

    public final void setMedia(CreativeEditingMedia media) {
        this.media = media;
        this.imageSet = false;
        this.loadFailed = false;
        refreshPhoto();
    }

    /** Redraws the photo with what it holds now. */
    public final void refreshPhoto() {
        requestLayout();
        invalidate();
    }
}
