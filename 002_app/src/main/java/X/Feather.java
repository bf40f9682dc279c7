package X;

import app.livingroom.InjectorLike;

/**
 * The place-questions feature that the Feather screen belongs to; one for the app.
 */
public final class Feather {
    private static volatile Feather sInstance;

    public static Feather get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (Feather.class) {
                if (sInstance == null) {
                    sInstance = new Feather();
                }
            }
        }
        return sInstance;
    }
}
