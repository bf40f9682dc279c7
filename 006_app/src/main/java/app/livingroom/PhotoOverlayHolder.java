package app.livingroom;

/** The overlay a photo view shows over its photo, once it has one, and what the overlay reports to. */
public final class PhotoOverlayHolder {
    public PhotoOverlayView overlayView;
    public PhotoOverlayView.Listener overlayListener;
}
