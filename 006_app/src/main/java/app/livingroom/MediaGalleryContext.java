package app.livingroom;

import android.content.Context;

/** The context the media gallery's services run in. */
public final class MediaGalleryContext {
    public final Context context;

    public MediaGalleryContext(Context context) {
        this.context = context;
    }

    public static MediaGalleryContext getInstance(InjectorLike injector) {
        return new MediaGalleryContext(ContextProvider.getAppContext(injector));
    }
}
