package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * Holds an image hierarchy that is drawn outside any image view, with the controller that loads its
 * image; its drawable is the hierarchy's top-level drawable, the placeholder until an image shows.
 */
public final class ImageDrawableHolder {
    public final ImageHierarchy hierarchy;
    public ImageController controller;

    public ImageDrawableHolder(ImageHierarchy hierarchy) {
        this.hierarchy = hierarchy;
    }

    public static ImageDrawableHolder create(ImageHierarchy hierarchy) {
        return new ImageDrawableHolder(hierarchy);
    }

    public final void setController(ImageController controller) {
        this.controller = controller;
    }

    public final Drawable getDrawable() {
        return this.hierarchy.getTopLevelDrawable();
    }
}
