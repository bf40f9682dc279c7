package app.livingroom;

import android.content.Context;

/** A failed daily album create: toasted, and the album shown as failed. */
public final class DailyAlbumFailureHandler extends ServiceFailureHandler {
    public final InjectorLike injector;
    public final Context context;
    public final String albumTitle;

    public DailyAlbumFailureHandler(InjectorLike injector, Context context, String albumTitle) {
        this.injector = injector;
        this.context = context;
        this.albumTitle = albumTitle;
    }
}
