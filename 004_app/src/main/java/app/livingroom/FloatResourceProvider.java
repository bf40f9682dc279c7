package app.livingroom;

import android.content.res.Resources;

/**
 * Gives a dimension resource in pixels, read from the resources when asked.
 */
public final class FloatResourceProvider implements ManagedProvider<Float> {
    private final Resources resources;
    private final int resId;

    public FloatResourceProvider(Resources resources, int resId) {
        this.resources = resources;
        this.resId = resId;
    }

    @Override
    public final Float get() {
        return this.resources.getDimension(this.resId);
    }
}
