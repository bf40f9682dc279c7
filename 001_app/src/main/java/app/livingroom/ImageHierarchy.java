package app.livingroom;

import android.graphics.drawable.Drawable;

/** A drawee hierarchy that also names the drawable it shows as its root drawable. */
public class ImageHierarchy extends DraweeHierarchy {
    public Drawable rootDrawable;

    @Override
    public Drawable getTopLevelDrawable() {
        rootDrawable = super.getTopLevelDrawable();
        return rootDrawable;
    }

    public void showDrawable(Drawable drawable, float progress, boolean immediate) {
        setImage(drawable, progress, immediate);
    }
}
