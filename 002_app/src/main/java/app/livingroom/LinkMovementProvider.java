package app.livingroom;

import android.text.method.LinkMovementMethod;

/**
 * The movement method that lets taps on the link spans of a text view follow them.
 */
public final class LinkMovementProvider extends LinkMovementMethod {
    private static volatile LinkMovementProvider sInstance;

    public static LinkMovementProvider get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (LinkMovementProvider.class) {
                if (sInstance == null) {
                    sInstance = new LinkMovementProvider();
                }
            }
        }
        return sInstance;
    }
}
