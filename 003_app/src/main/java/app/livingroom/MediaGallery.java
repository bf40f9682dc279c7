package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * The gallery a photo viewer dialog pages through: its current item and image, where that image is
 * drawn, and the start of a dismiss.
 */
public interface MediaGallery {
    Object getCurrentItem();

    Drawable getCurrentDrawable();

    ImageTransform getImageTransform(Drawable drawable, Object imageParams);

    void onDismissStart(EventBus eventBus, boolean animated, int uiFlags);
}
