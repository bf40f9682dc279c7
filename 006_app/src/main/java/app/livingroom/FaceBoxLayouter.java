package app.livingroom;

import android.graphics.RectF;

import com.facebook.photos.base.media.PhotoItem;

/**
 * Moves the layer the tags of a photo are laid out on, over the photo's bounds. While it moves,
 * it is animating; the callback hears when it has come to rest.
 */
public final class FaceBoxLayouter {
    public final FaceBoxOverlayView overlay;
    public final OverlayCallback callback;
    public final PhotoItem photoItem;
    public final RectF mediaBounds;
    public final FaceBoxSettings settings;
    private boolean animating;

    public FaceBoxLayouter(InjectorContext injectorContext, FaceBoxOverlayView overlay, OverlayCallback callback, PhotoItem photoItem, RectF mediaBounds, FaceBoxSettings settings) {
        this.overlay = overlay;
        this.callback = callback;
        this.photoItem = photoItem;
        this.mediaBounds = mediaBounds;
        this.settings = settings;
    }

    public final boolean isAnimating() {
        return this.animating;
    }

    /** Moves the layer up or down by translationY pixels. */
    public final void moveTo(float translationY) {
        this.animating = true;
        this.overlay.animate().translationY(translationY).withEndAction(new Runnable() {
            @Override
            public void run() {
                animating = false;
                callback.onAnimationEnd();
            }
        }).start();
    }
}
