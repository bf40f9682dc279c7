package app.livingroom;

import android.view.GestureDetector;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Lets the person tag a photo in the composer. ready is set once the photo is refreshed. While the
 * composer (composerRef) is in tagging mode, touches on the overlay view go to gestureDetector.
 */
public final class TaggingController {
    public boolean ready;
    public View overlayView;
    public WeakReference composerRef;
    public GestureDetector gestureDetector;
    public ScopeSnapshot injector;
    /** The single-image tagging the keyboard listener keeps in view; bound before tagging starts. */
    public ImageTaggingHelper imageTaggingHelper;
    public View hostView;
    /** The views the keyboard pushes up: the bottom bar and the overlay from baseTranslation. */
    public View bottomView;
    public int baseTranslation;
    public View tagBar;

    /** Ends tagging: the tagging helper is turned off and the views go back to where they were. */
    public final void dismissTagging() {
        if (this.imageTaggingHelper != null) {
            this.imageTaggingHelper.setEnabled(false);
        }
        if (this.bottomView != null) {
            this.bottomView.animate().translationY((float) this.baseTranslation).start();
        }
        if (this.overlayView != null) {
            this.overlayView.animate().translationY((float) this.baseTranslation).start();
        }
        if (this.tagBar != null) {
            this.tagBar.animate().translationY(0.0f).start();
        }
    }
}
