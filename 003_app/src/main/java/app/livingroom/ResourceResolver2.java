package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

/**
 * Reads the app's resources for code that has an injector rather than a context.
 */
public final class ResourceResolver2 {
    public final Resources resources;

    public ResourceResolver2(Resources resources) {
        this.resources = resources;
    }

    public static ResourceResolver2 getInstance(InjectorContext injector) {
        return new ResourceResolver2(((Context) ServiceLocator.getInstance(0, 41360, injector)).getResources());
    }

    public final String getString(int resId) {
        return this.resources.getString(resId);
    }

    /**
     * The dimension in whole pixels.
     */
    public final int getDimension(int resId) {
        return this.resources.getDimensionPixelSize(resId);
    }

    /** The value of a dimension resource, in whole pixels. */
    public final int getValue(int resId) {
        return getDimension(resId);
    }
}
