package app.livingroom;

/** The media gallery's gestures: double taps and pinches are logged, zoom hides the UFI (GestureHandler2). */
public final class MediaGalleryGestureHandler extends GestureHandler2 {
    public final MediaGalleryFragment fragment;

    public MediaGalleryGestureHandler(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }
}
