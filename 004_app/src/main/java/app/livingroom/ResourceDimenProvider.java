package app.livingroom;

import android.content.res.Resources;

/** Hands out a dimension resource in pixels, as a Float, read when asked for. */
public final class ResourceDimenProvider {
    private final Resources resources;
    private final int resId;

    public ResourceDimenProvider(Resources resources, int resId) {
        this.resources = resources;
        this.resId = resId;
    }

    public Object get() {
        return this.resources.getDimension(this.resId);
    }
}
