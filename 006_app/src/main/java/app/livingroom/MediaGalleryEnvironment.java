package app.livingroom;

import android.content.Context;

/** What the pages and UFI of a media gallery share. */
public final class MediaGalleryEnvironment {
    public final Context context;

    public MediaGalleryEnvironment(Context context) {
        this.context = context;
    }

    public static MediaGalleryEnvironment getInstance(InjectorLike injector) {
        return new MediaGalleryEnvironment(ContextProvider.getAppContext(injector));
    }
}
