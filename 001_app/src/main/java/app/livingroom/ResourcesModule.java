package app.livingroom;

import android.content.res.Resources;

/**
 * Provides the app's Resources, and keeps the app-wide logger of downloaded-resource use.
 */
public final class ResourcesModule {
    /** Created on first use by the downloaded-resources code, under the ResourceLogger lock. */
    public static volatile ResourceLogger resourceLogger;

    private ResourcesModule() {
    }

    public static Resources get(InjectorLike injector) {
        return ContextProvider.getContext(injector).getResources();
    }

    public static Resources getResources(InjectorLike injector) {
        return get(injector);
    }
}
