/*
 * Holds one process-wide mobile config store, made lazily from the application injector on the
 * first getInstance call.
 */
package app.livingroom;

import javax.inject.Singleton;

/** The mobile config the comment composer's sprouts drawer reads its switches from. */
@Singleton
public final class SproutsQuickExperiments {
    private static volatile SproutsQuickExperiments instance;
    public final GatekeeperStore mobileConfig;

    private SproutsQuickExperiments(InjectorLike injector) {
        this.mobileConfig = MobileConfigProvider.get(injector);
    }

    public static SproutsQuickExperiments getInstance(InjectorLike injector) {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check keeps two threads from both building it.
        if (instance == null) {
            synchronized (SproutsQuickExperiments.class) {
                if (instance == null) {
                    // Built from the application injector whatever injector is passed in.
                    instance = new SproutsQuickExperiments(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }
}
