/*
 * Keeps the app's one store of composer sessions, made on first use by getInstance and reached
 * through sInstance; sessions maps long keys to session objects.
 */
package app.livingroom;

import android.util.LongSparseArray;

/** The application's open thread-composer sessions, keyed by the composer's instance id. */
public final class ComposerSessionStore {
    public static volatile ComposerSessionStore sInstance;

    public final InjectorLike injector;
    public final LongSparseArray sessions = new LongSparseArray();

    public ComposerSessionStore(InjectorLike injector) {
        this.injector = injector;
    }

    public static ComposerSessionStore getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ComposerSessionStore.class) {
                // Only the first caller's injector is kept; later calls return this instance and
                // ignore theirs.
                if (sInstance == null) {
                    sInstance = new ComposerSessionStore(injector);
                }
            }
        }
        return sInstance;
    }
}
