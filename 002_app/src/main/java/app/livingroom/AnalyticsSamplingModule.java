/*
 * Creates and caches one SessionIdProvider, built from the application injector rather than the
 * caller's context. Building it gathers four things: a config store, the shared SharedPrefsHolder
 * (created first if still absent), a Set from IdTables.idTable10, and the flexible sampling policy
 * value. That value goes in both raw and wrapped in a SamplingStrategy, so the provider and the
 * strategy refer to the same value.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class AnalyticsSamplingModule extends InjectorModuleBase {
    private static volatile SessionIdProvider instance;

    public static final SessionIdProvider get(InjectorContext ctx) {
        if (instance == null) {
            // The lock taken is the SessionIdProvider class, not this module's class. If acquire
            // yields null, nothing is built and the field is returned as it stands.
            synchronized (SessionIdProvider.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, ctx);
                if (guard != null) {
                    try {
                        InjectorContext app = ctx.getApplicationInjector();
                        ProviderFactory lazy = ProviderFactory.create(33665, app);
                        RandomProvider.ensureInitialized();
                        ConfigStore2 configStore2 = LightPrefsModule.provideSharedPrefs(app);
                        // The holder is built while the outer lock is still held. It is copied to
                        // a local only after that step, so the provider receives the same holder
                        // every other reader of SharedPrefsHolder.instance sees.
                        if (SharedPrefsHolder.instance == null) {
                            synchronized (SharedPrefsHolder.class) {
                                ScopeGuard guard2 = ScopeGuard.acquire(SharedPrefsHolder.instance, app);
                                if (guard2 != null) {
                                    try {
                                        SharedPrefsHolder.instance = new SharedPrefsHolder(app.getApplicationInjector());
                                    } finally {
                                        guard2.release();
                                    }
                                }
                            }
                        }
                        SharedPrefsHolder sharedPrefsHolder = SharedPrefsHolder.instance;
                        ListenerSetFactory set = new ListenerSetFactory(app, IdTables.idTable10);
                        ConfigValue samplingPolicy = configStore2.get("analytics_flexible_sampling_policy");
                        instance = new SessionIdProvider(lazy, samplingPolicy, new SamplingStrategy(samplingPolicy), sharedPrefsHolder, set);
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }
}
