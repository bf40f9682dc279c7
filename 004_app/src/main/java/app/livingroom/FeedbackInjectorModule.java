/*
 * Lazily builds the one FeedbackSingletonHolder, checking for null before taking the class lock
 * and creating it only inside a scope guard.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class FeedbackInjectorModule extends InjectorModuleBase {

    public static final void initFeedbackSingletonHolder(InjectorLike injectorLike) {
        if (FeedbackSingletonHolder.instance == null) {
            synchronized (FeedbackSingletonHolder.class) {
                ScopeGuard scopeGuard = ScopeGuard.acquire(FeedbackSingletonHolder.instance, injectorLike);
                // A null guard skips creation, leaving instance null.
                if (scopeGuard != null) {
                    try {
                        injectorLike.getApplicationInjector();
                        FeedbackSingletonHolder.instance = new FeedbackSingletonHolder();
                    } finally {
                        // Released in finally, even if construction throws.
                        scopeGuard.release();
                    }
                }
            }
        }
    }
}
