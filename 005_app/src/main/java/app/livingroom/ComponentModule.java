/*
 * Lazily creates the one shared RealtimePrivacyHandler on the first getInstance call. Under its
 * private lock and a ScopeGuard, it first sets up SproutsConfigHolder and SingletonHolder2 through
 * the application injector. It then gathers a coordinator registry, a wrapped background executor,
 * three provider lookups, a performance logger and an analytics logger for the handler's
 * constructor. Guards are exited in finally blocks, so exit runs even when a dependency throws; in
 * that case instance stays null and the next call tries again.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.inject.InjectorModule;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

@InjectorModule
public final class ComponentModule extends InjectorModuleBase {
    private static volatile RealtimePrivacyHandler instance;
    private static final Object lock = new Object();

    public static final RealtimePrivacyHandler getInstance(InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (lock) {
                // Construction happens only when enter returns a guard; otherwise the current
                // field, possibly null, is returned.
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorLike);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorLike.getApplicationInjector();
                        SproutsConfigHolder.getInstance(applicationInjector);
                        // The holder singleton is created in place
                        if (SingletonHolder2.instance == null) {
                            // SingletonHolder2.class is locked while lock is already held, so this
                            // lock order is part of the contract for any other code taking both.
                            synchronized (SingletonHolder2.class) {
                                ScopeGuard holderGuard = ScopeGuard.enter(SingletonHolder2.instance, applicationInjector);
                                if (holderGuard != null) {
                                    try {
                                        InjectorLike holderInjector = applicationInjector.getApplicationInjector();
                                        MainThreadExecutor2.getInstance(holderInjector);
                                        ProviderLookup.of(33865, holderInjector);
                                        SingletonHolder2.instance = new SingletonHolder2();
                                    } finally {
                                        holderGuard.exit();
                                    }
                                }
                            }
                        }
                        new InjectionPrimer();
                        CoordinatorRegistry coordinatorRegistry = new CoordinatorRegistry(applicationInjector);
                        BackgroundExecutor2 executor = ExecutorFactory2.wrap(ExecutorProvider.getExecutor(applicationInjector));
                        ProviderLookup firstProvider = ProviderLookup.getProvider(33723, applicationInjector);
                        ProviderLookup secondProvider = ProviderLookup.getProvider(33735, applicationInjector);
                        QuickPerformanceLogger logger = QuickPerformanceLoggerProvider.getQPLInstance();
                        AnalyticsLogger4 analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(applicationInjector);
                        ProviderLookup thirdProvider = ProviderLookup.getProvider(33739, applicationInjector);
                        // The three provider lookups share one type, so their positions here are
                        // the only thing tying each id to its constructor slot; swapping them
                        // still compiles.
                        instance = new RealtimePrivacyHandler(coordinatorRegistry, executor, firstProvider, secondProvider, logger, analyticsLogger, thirdProvider);
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }
}
