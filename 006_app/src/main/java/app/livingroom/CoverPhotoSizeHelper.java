package app.livingroom;

import android.content.Context;

/**
 * What the cover photo screens size the photo by: the display metrics and the context whose
 * configuration gives the orientation.
 */
public final class CoverPhotoSizeHelper {
    public static volatile CoverPhotoSizeHelper sInstance;

    public final Context context;
    public final Object screenMetrics;

    public CoverPhotoSizeHelper(InjectorContext injector) {
        this.context = ContextProvider.getApplicationContext(injector);
        this.screenMetrics = ScreenMetrics.getInstance(this.context);
    }
}
