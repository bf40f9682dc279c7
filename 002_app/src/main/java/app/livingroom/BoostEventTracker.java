/*
 * Hands out one shared tracker, made on the first getInstance call. Later calls return that same
 * object.
 */
package app.livingroom;

public class BoostEventTracker {
    private static volatile BoostEventTracker sInstance;

    private BoostEventTracker() {
    }

    public static BoostEventTracker getInstance(InjectorLike injector) {
        // A volatile field and a second check inside the lock keep racing first calls from making
        // two trackers.
        if (sInstance == null) {
            synchronized (BoostEventTracker.class) {
                if (sInstance == null) {
                    sInstance = new BoostEventTracker();
                }
            }
        }
        return sInstance;
    }
}
