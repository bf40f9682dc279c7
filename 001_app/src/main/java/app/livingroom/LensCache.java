package app.livingroom;

import android.content.Context;

/**
 * The folder a mask effect's downloaded files are kept in: the app's cache folder.
 */
public final class LensCache {
    public final Context context;

    public LensCache(Context context) {
        this.context = context;
    }

    public final java.io.File getDirectory() {
        return new java.io.File(this.context.getCacheDir(), "lenses");
    }
}
