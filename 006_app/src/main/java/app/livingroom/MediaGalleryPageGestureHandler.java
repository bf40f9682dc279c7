package app.livingroom;

import com.facebook.photos.mediagallery.ui.MediaGalleryPageFragment;

/** A gallery page's gestures: a transformed photo is told to the page (GestureHandler2). */
public final class MediaGalleryPageGestureHandler extends GestureHandler2 {
    public final MediaGalleryPageFragment fragment;

    public MediaGalleryPageGestureHandler(MediaGalleryPageFragment fragment) {
        this.fragment = fragment;
    }
}
