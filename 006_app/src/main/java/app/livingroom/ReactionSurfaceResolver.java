package app.livingroom;

import android.content.Context;

/**
 * The context a reaction surface inflates its views with. Every surface of this app uses the
 * theme of the screen that hosts it, so that is the context given; a null surface means the same.
 */
public final class ReactionSurfaceResolver {
    private ReactionSurfaceResolver() {
    }

    public static Context resolve(Context context, String surface) {
        return context;
    }

    public static Context resolveContext(Context context, String surface) {
        return resolve(context, surface);
    }
}
