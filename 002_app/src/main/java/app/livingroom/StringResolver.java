package app.livingroom;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Resolves string resources of the application for screens that are handed the resolver rather
 * than a context, such as title bars configured from a fragment's injector.
 */
public class StringResolver {
    private static volatile StringResolver sInstance;
    private final Resources resources;

    public StringResolver(InjectorLike injector) {
        this.resources = ContextProvider.getAppContext(injector).getResources();
    }

    public static StringResolver getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (StringResolver.class) {
                if (sInstance == null) {
                    sInstance = new StringResolver(injector);
                }
            }
        }
        return sInstance;
    }

    public static StringResolver create(InjectorLike injector) {
        return getInstance(injector);
    }

    public String getString(int resId) {
        return this.resources.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return this.resources.getString(resId, formatArgs);
    }

    /** A size in dp, as the document blocks give it, in whole pixels of this screen. */
    public int resolveDimension(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.resources.getDisplayMetrics()));
    }
}
