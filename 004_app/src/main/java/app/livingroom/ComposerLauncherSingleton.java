/*
 * Lazily builds one shared holder for an ActionLinkHandler that is looked up from the application
 * injector. A volatile field with a lock around first creation lets every later call return the
 * same object without locking.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ComposerLauncherSingleton {
    private static volatile ComposerLauncherSingleton instance;
    
    public final ActionLinkHandler provider;

    private ComposerLauncherSingleton(ActionLinkHandler mh) {
        this.provider = mh;
    }

    public static final ComposerLauncherSingleton getInstance(InjectorContext lp) {
        if (instance == null) {
            synchronized (ComposerLauncherSingleton.class) {
                // When ScopeGuard.enter returns null, nothing is built and the method returns
                // whatever the field holds, which can still be null.
                ScopeGuard la = ScopeGuard.enter(instance, lp);
                if (la != null) {
                    try {
                        InjectorContext applicationInjector = lp.getApplicationInjector();
                        // The guard is closed in the finally block, so it is released even if this
                        // lookup or the constructor throws.
                        ActionLinkHandler m = ProviderLookup.lookup(25975, applicationInjector);
                        instance = new ComposerLauncherSingleton(m);
                    } finally {
                        la.close();
                    }
                }
            }
        }
        return instance;
    }
}
