/*
 * Builds and holds one verb loader per user scope. The static MinutiaeManager factory lazily
 * creates the shared MinutiaeTables, MinutiaeDatabase, MinutiaeRegistry and LastUpdateStore in
 * dependency order, then assembles a manager from them and from per-scope services. fetchVerbs
 * submits a VerbsFetchJob to the callback executor and hands its returned value, the category and
 * a TopVerbsLoader to the BackgroundTaskManager. TopVerbsLoader later writes result and reads
 * changed, pendingKey, settings and verbsStore from the manager, so these fields are the state the
 * two classes share.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import android.content.Context;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.auth.userscope.UserScoped;

/**
 * Loads minutiae verbs and keeps the latest result.
 */
@UserScoped
public final class MinutiaeManager {

    /**
     * Reassigned from UserScopedInjection.obtain on every factory call and released in a finally
     * block. Both steps happen under the class lock, so concurrent calls never interleave on it.
     */
    private static UserScopedInjection scopeStore;
    public final UserIdHolder userContext;
    public final MinutiaeRegistry dataStore;
    public final MinutiaeServices services;
    public final CallbackExecutor executor;
    public final SeekStore verbsStore;
    public final LastUpdateStore settings;
    private BackgroundTaskManager fetcher;

    /**
     * Written by TopVerbsLoader.onSuccess before that loader's callback fires. It starts out null.
     */
    public MappedResult result;
    /** When set, a successful load schedules prewarm requests for the top verbs. */
    public boolean changed;
    /**
     * Passed into every prewarm request that TopVerbsLoader builds; it may be null.
     */
    public String pendingKey;

    private MinutiaeManager(UserIdHolder serviceHolder6, MinutiaeRegistry minutiaeDataStore, MinutiaeServices GatekeeperGSONUtil, CallbackExecutor callbackExecutor, SeekStore minutiaeVerbsStore, LastUpdateStore minutiaeComposerSettings, BackgroundTaskManager composerTaggingConfigReader) {
        this.userContext = serviceHolder6;
        this.dataStore = minutiaeDataStore;
        this.services = GatekeeperGSONUtil;
        this.executor = callbackExecutor;
        this.verbsStore = minutiaeVerbsStore;
        this.settings = minutiaeComposerSettings;
        this.fetcher = composerTaggingConfigReader;
    }

    /**
     * Static helper that takes the manager as an argument. The fetch job is submitted to the
     * executor first, and its returned value goes to fetcher.execute together with the category
     * and a TopVerbsLoader wrapping the caller's callback.
     */
    public static void fetchVerbs(MinutiaeManager DropdownVerbLoader, ComposerTagCategory verbsCategoryKey, VerbLoadCallback callback) {
        DropdownVerbLoader.fetcher.execute(verbsCategoryKey, DropdownVerbLoader.executor.submit(new VerbsFetchJob(DropdownVerbLoader)), new TopVerbsLoader(DropdownVerbLoader, callback));
    }

    public final void setPendingKey(String param) {
        String str = this.pendingKey;
        // Writes only when the new key differs from the current one, and null counts as equal only
        // to null. "a" to "a" and null to null are skipped, while "a" to null or null to "a" both
        // assign.
        if (!(str == null && param == null) && (str == null || !str.equals(param))) {
            this.pendingKey = param;
        }
    }

    /**
     * Factory for the user-scoped instance. The whole body runs under the MinutiaeManager class
     * lock, so only one thread at a time builds or reads the scope.
     */
    public static final MinutiaeManager MinutiaeManager(InjectorContext lp) {
        MinutiaeManager minutiaeManager;
        synchronized (MinutiaeManager.class) {
            scopeStore = UserScopedInjection.obtain(scopeStore);
            try {
                // A new manager is built and stored in the scope's value only when enter returns
                // true. Otherwise the value already in the scope is returned as is.
                if (scopeStore.enter(lp)) {
                    InjectorContext fbInjector = (InjectorContext) scopeStore.getScopeAwareInjector();
                    UserScopedInjection userScope = scopeStore;
                    UserIdHolder serviceHolder6 = new UserIdHolder(fbInjector);
                    // Double-checked lazy singleton. The unsynchronized null check skips the lock
                    // once the volatile instance is set. Inside the lock, only a non-null
                    // SingletonScope leads to a build, and exit runs in finally so the scope
                    // closes even when construction throws. The same pattern guards
                    // MinutiaeDatabase, MinutiaeTables and LastUpdateStore below.
                    if (MinutiaeRegistry.instance == null) {
                        synchronized (MinutiaeRegistry.class) {
                            SingletonScope registryScope = SingletonScope.enter(MinutiaeRegistry.instance, fbInjector);
                            if (registryScope != null) {
                                try {
                                    InjectorContext applicationInjector = fbInjector.getApplicationInjector();
                                    // The registry takes the database as its first argument, and
                                    // the database needs MinutiaeTables, so the nesting builds
                                    // them innermost first.
                                    if (MinutiaeDatabase.instance == null) {
                                        synchronized (MinutiaeDatabase.class) {
                                            SingletonScope databaseScope = SingletonScope.enter(MinutiaeDatabase.instance, applicationInjector);
                                            if (databaseScope != null) {
                                                try {
                                                    InjectorContext databaseInjector = applicationInjector.getApplicationInjector();
                                                    Context context = ContextProvider.getContext(databaseInjector);
                                                    DatabaseConfig databaseConfig = SqliteConfigProvider.getConfig(databaseInjector);
                                                    if (MinutiaeTables.instance == null) {
                                                        synchronized (MinutiaeTables.class) {
                                                            SingletonScope tablesScope = SingletonScope.enter(MinutiaeTables.instance, databaseInjector);
                                                            if (tablesScope != null) {
                                                                try {
                                                                    AnalyticsClientModule.A00(databaseInjector.getApplicationInjector());
                                                                    MinutiaeTables.instance = new MinutiaeTables();
                                                                } finally {
                                                                    tablesScope.exit();
                                                                }
                                                            }
                                                        }
                                                    }
                                                    MinutiaeTables minutiaeTables = MinutiaeTables.instance;
                                                    MinutiaeDatabase.instance = new MinutiaeDatabase(context, databaseConfig, minutiaeTables);
                                                } finally {
                                                    databaseScope.exit();
                                                }
                                            }
                                        }
                                    }
                                    MinutiaeDatabase minutiaeDatabase = MinutiaeDatabase.instance;
                                    AnalyticsClientModule.A00(applicationInjector);
                                    CallbackExecutor listeningExecutor = ExecutorProvider.getBackgroundExecutor(applicationInjector);
                                    ExecutorProvider.getCallbackExecutor(applicationInjector);
                                    FbSharedPreferences registryStore = PrefsProvider.get(applicationInjector);
                                    GatekeeperStore registryConfig = MobileConfigProvider.get(applicationInjector);
                                    Clock registryResolver = Clock.SYSTEM;
                                    MinutiaeRegistry.instance = new MinutiaeRegistry(minutiaeDatabase, listeningExecutor, registryStore, registryConfig, registryResolver);
                                } finally {
                                    registryScope.exit();
                                }
                            }
                        }
                    }
                    // Read after the block because an earlier call or another path may already
                    // have set it. Every manager shares this one registry.
                    MinutiaeRegistry minutiaeDataStore = MinutiaeRegistry.instance;
                    MinutiaeDataStore servicesDataStore = new MinutiaeDataStore(fbInjector);
                    GatekeeperStore gatekeeperStore = MobileConfigProvider.get(fbInjector);
                    // Unlike the registry, this services pair is created fresh for each manager
                    // from the scope-aware injector.
                    MinutiaeServices minutiaeServices = new MinutiaeServices(servicesDataStore, gatekeeperStore);
                    AnalyticsClientModule.A00(fbInjector);
                    CallbackExecutor callbackExecutor = ExecutorProvider.getCallbackExecutor(fbInjector);
                    SeekStore minutiaeVerbsStore = SeekStore.get(fbInjector);
                    if (LastUpdateStore.cache == null) {
                        synchronized (LastUpdateStore.class) {
                            SingletonScope settingsScope = SingletonScope.enter(LastUpdateStore.cache, fbInjector);
                            if (settingsScope != null) {
                                try {
                                    // Preferences come from the application injector, although the
                                    // scope was entered with the scope-aware one.
                                    FbSharedPreferences preferences = PrefsProvider.get(fbInjector.getApplicationInjector());
                                    Clock settingsResolver = Clock.SYSTEM;
                                    LastUpdateStore.cache = new LastUpdateStore(preferences, settingsResolver);
                                } finally {
                                    settingsScope.exit();
                                }
                            }
                        }
                    }
                    LastUpdateStore minutiaeComposerSettings = LastUpdateStore.cache;
                    BackgroundTaskManager composerTaggingConfigReader = BackgroundTaskManager.get(fbInjector);
                    userScope.value = new MinutiaeManager(serviceHolder6, minutiaeDataStore, minutiaeServices, callbackExecutor, minutiaeVerbsStore, minutiaeComposerSettings, composerTaggingConfigReader);
                }
                minutiaeManager = (MinutiaeManager) scopeStore.value;
            } finally {
                // Released in finally, so the scope is released even when building the manager
                // throws.
                scopeStore.release();
            }
        }
        return minutiaeManager;
    }
}
