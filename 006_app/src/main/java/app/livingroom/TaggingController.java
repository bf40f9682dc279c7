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
}
