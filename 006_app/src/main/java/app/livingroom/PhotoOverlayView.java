package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.spherical.photo.model.SphericalPhotoParams;

/**
 * The hint drawn over a spherical photo telling the user it can be moved. It hides itself at the
 * user's first touch.
 */
public class PhotoOverlayView extends FrameLayout {
    /** Told when the user touched the photo the overlay was shown over. */
    public interface Listener {
        void onUserTouch();
    }

    public SphericalPhotoParams params;
    public boolean showHint;
    public boolean autoHide;
    public Listener listener;

    public PhotoOverlayView(Context context) {
        super(context);
    }

    public final void bind(SphericalPhotoParams params, boolean showHint, boolean autoHide, Listener listener) {
        this.params = params;
        this.showHint = showHint;
        this.autoHide = autoHide;
        this.listener = listener;
        setVisibility(showHint ? VISIBLE : GONE);
    }

    public final void clear() {
        this.params = null;
        this.listener = null;
        setVisibility(GONE);
    }

    public final void onUserTouch() {
        setVisibility(GONE);
        if (this.listener != null) {
            this.listener.onUserTouch();
        }
    }
}
