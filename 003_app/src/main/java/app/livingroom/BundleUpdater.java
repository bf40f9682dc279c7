/*
 * Holds the user-scoped bundle updater. It builds one instance per user scope from a session
 * factory, the shared config and the shared directories. It answers where files of the active
 * over-the-air build are, and it adds cache clearing and error logging on top of the base
 * updater's checks.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.stringformat.StringFormatUtil;

import java.util.Arrays;
import java.util.HashSet;

@UserScoped
public final class BundleUpdater extends BundleUpdaterBase {
    private static UserScopedInjection instanceHolder;
    public final Provider logger;

    private BundleUpdater(InjectorContext injector, ResourceSessionFactory sessionFactory, AppConfigProvider configProvider, BundleDirectories directories) {
        // The only name in the set passed to the base class is main.jsbundle.
        super(sessionFactory, configProvider, directories, new HashSet<>(Arrays.asList("main.jsbundle")));
        this.logger = ProviderFactory2.get(16967, injector);
    }

    public static final BundleUpdater getInstance(InjectorContext injectorContext) {
        BundleUpdater value;
        // The class lock serializes creation: obtain returns the holder, and enter reports whether
        // this scope still needs an instance. release runs in finally, so the holder is freed even
        // when construction throws.
        synchronized (BundleUpdater.class) {
            instanceHolder = UserScopedInjection.obtain(instanceHolder);
            try {
                if (instanceHolder.enter(injectorContext)) {
                    InjectorContext scopeAwareInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    // The session factory is an OtaListenerFactory, so any session it creates also
                    // reports to an OtaMarkerLogger.
                    instanceHolder.value = new BundleUpdater(scopeAwareInjector, new OtaListenerFactory(AnalyticsModule.getAnalyticsClient(scopeAwareInjector), LoggerProvider2.get(scopeAwareInjector), PerfLoggerProvider2.get(scopeAwareInjector)), OtaSingletonsModule.provideConfig(scopeAwareInjector), OtaSingletonsModule.provideDirectories(scopeAwareInjector));
                }
                value = (BundleUpdater) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }
        }
        return value;
    }

    /**
     * The path of fileName in the active over-the-air build; null while the app runs the bundle it
     * ships with or when the build lacks the file.
     */
    public final String getConfigPath(String fileName) {
        if (this.activeBuild == 0) {
            return null;
        }
        java.io.File file = new java.io.File(this.directories.getUpdateDir(this.activeBuild), fileName);
        // isFile rules out both a missing path and a directory of the same name.
        return file.isFile() ? file.getPath() : null;
    }

    @Override
    public final void resetBundleCache(int i) {
        // Clears every slot of the shared static BundleCache.entries array first, then lets the
        // base class do its own reset.
        Arrays.fill(BundleCache.entries, (Object) null);
        super.resetBundleCache(i);
    }

    @Override
    public final void onActivatedBundleCheckFailed(int i, long j, long j2) {
        // The base handling runs first; the log line then records build i with the expected size j
        // and the actual size j2.
        super.onActivatedBundleCheckFailed(i, j, j2);
        ((ErrorReporter7) this.logger.get()).log("AutoUpdaterImpl", StringFormatUtil.formatStrLocaleSafe("Activated build %d JS bundle file failed file check: expected file of size %d but was %d", Integer.valueOf(i), Long.valueOf(j), Long.valueOf(j2)));
    }

    @Override
    public final void onNextBundleCheckFailed(int i, long j, long j2) {
        // The same order as for the activated build: base handling first, then a log line with
        // build i, expected size j and actual size j2.
        super.onNextBundleCheckFailed(i, j, j2);
        ((ErrorReporter7) this.logger.get()).log("AutoUpdaterImpl", StringFormatUtil.formatStrLocaleSafe("Next build %d JS bundle file failed file check: expected file of size %d but was %d", Integer.valueOf(i), Long.valueOf(j), Long.valueOf(j2)));
    }

    public static String bundleSourceName(Integer num) {
        // Switching on an Integer unboxes it, so null throws NullPointerException. Any value other
        // than 1, 2 or 3, for example 0, gives NO_BUNDLE_LOADED.
        switch (num) {
            case 1:
                return "USE_NATIVE";
            case 2:
                return "USE_EXISTING_OTA_BUNDLE";
            case 3:
                return "USE_NEW_OTA_BUNDLE";
            default:
                return "NO_BUNDLE_LOADED";
        }
    }
}
