/*
 * Keeps one lazily built AlbumCreatorLauncherProvider, using double-checked locking on the
 * volatile field under a class-level lock.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class AlbumCreatorLauncherProvider extends EventBus2 {
    private static volatile AlbumCreatorLauncherProvider instance;

    public static final AlbumCreatorLauncherProvider getInstance(InjectorContext context) {
        if (instance == null) {
            synchronized (AlbumCreatorLauncherProvider.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, context);
                // A null guard builds nothing, and getInstance then returns the field as it
                // stands, possibly null; finally releases the guard even if construction throws.
                if (guard != null) {
                    try {
                        context.getApplicationInjector();
                        instance = new AlbumCreatorLauncherProvider();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }
}
