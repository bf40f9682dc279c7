/*
 * Holds the app-wide ordered list of enabled prompt types; the handler's setup sets it together
 * with initialized, and a reset clears both.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class FeedPromptTypeConfig {

    private static volatile FeedPromptTypeConfig sInstance;

    public boolean initialized;
    /**
     * Order matters: dispatch tries the types in this order and stops at the first that has a
     * candidate prompt. The field is null between a reset and the next setup.
     */
    public ImmutableList promptTypes;
    public ScopeSnapshot scopedProvider;

    private FeedPromptTypeConfig(InjectorContext injector) {
        this.scopedProvider = new ScopeSnapshot(4, injector);
    }

    public static final FeedPromptTypeConfig getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (FeedPromptTypeConfig.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        InjectorContext appScopeInjector = injector.getApplicationInjector();
                        sInstance = new FeedPromptTypeConfig(appScopeInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }
}
