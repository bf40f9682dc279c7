/*
 * Builds and starts config managers in either sessionless mode (null or empty session id) or
 * session mode, drawing different injected services for each. initManager copies the bundled
 * spec_to_param.txt into the mode's data directory, gathers version, device id, locale and other
 * context values into a MobileConfigManagerHolderImpl, and brackets the work in a performance
 * marker. initJavaManager takes the store for the mode, initializes its Java manager and processes
 * the native manager either on a background executor or inline. Both methods run under the
 * instance lock, and getInstance shares one instance built from the application injector.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.AssetManager;

import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.mobileconfig.MobileConfigManagerParamsHolder;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tigon.nativeservice.NativeTigonServiceHolder;
import com.facebook.xanalytics.XAnalyticsHolder;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Singleton;

@Singleton
public final class MobileConfigInitializer {
    /**
     * volatile so the unlocked null check in getInstance sees a fully built instance.
     */
    private static volatile MobileConfigInitializer instance;
    private final Provider appContext;
    public final Provider paramsHolder;
    private final ManagedProvider sessionHelper;
    public ScopeSnapshot providers;

    private MobileConfigInitializer(InjectorContext injectorContext, ManagedProvider managedProvider) {
        this.providers = new ScopeSnapshot(15, injectorContext);
        this.appContext = ProviderFactory2.create(41360, injectorContext);
        this.paramsHolder = ProviderFactory2.create(41423, injectorContext);
        this.sessionHelper = managedProvider;
    }

    /**
     * Sessionless and session ids resolve the store through different locator slots of the shared
     * snapshot.
     */
    public static final GatekeeperStore selectBackend(MobileConfigInitializer mobileConfigInitializer, String str) {
        int i;
        int i2;
        if (isSessionless(str)) {
            i = 12;
            i2 = 41424;
        }
        else {
            i = 14;
            i2 = 41425;
        }
        return (GatekeeperStore) ServiceLocator.get(i, i2, mobileConfigInitializer.providers);
    }

    /**
     * Lazily creates the instance under a class lock; if ScopeGuard.enter returns null, nothing is
     * built and the current value, possibly null, is returned.
     */
    public static final MobileConfigInitializer getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (MobileConfigInitializer.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new MobileConfigInitializer(applicationInjector, AAssetHelper.getInstance(applicationInjector));
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Null and empty both mean sessionless; any other string, even whitespace, is a session id.
     */
    private static boolean isSessionless(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Checked exceptions escape unchanged through sneakyThrow, and the finally block ends the
     * marker even when building fails.
     */
    public final synchronized EmergencyPushConfigs initManager(String sessionId) {
        try {
            // Any process other than the main one builds the manager in v1 mode.
            boolean isV1Mode = !ProcessInfo.get().isMainProcess();
            MobileConfigManagerHolderImpl impl;
            // The marker instance key is 1 when sessionless and 2 otherwise, and markerEnd in the
            // finally block uses the same key.
            try {
                ((QuickPerformanceLogger) ServiceLocator.get(8, 41587, this.providers)).markerStart(13631489, isSessionless(sessionId) ? 1 : 2, "MODE", isSessionless(sessionId) ? "SESSIONLESS" : "SESSION_BASED");
                File filesDir = ((Context) this.appContext.get()).getApplicationContext().getFilesDir();
                AssetManager assets = ((Context) this.appContext.get()).getAssets();
                if (assets != null) {
                    String configDir = MobileConfigPaths.getMobileConfigDataPath(filesDir, sessionId);
                    // The mkdir result is ignored; if the directory is missing, opening the temp
                    // file throws an IOException that the catch below swallows.
                    new File(configDir).mkdir();
                    String tmpPath = StringUtil2.concat(StringUtil2.concat(MobileConfigPaths.getMobileConfigDataPath(filesDir, sessionId), "/spec_to_param.txt"), ".tmp");
                    File file = new File(tmpPath);
                    // Copies the bundled spec into a temporary file; I/O failures are ignored
                    try (InputStream input = assets.open("spec_to_param.txt");
                         FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        // Copies in 1024-byte chunks until read returns -1; try-with-resources
                        // closes both streams.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = input.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } catch (IOException unused) {
                    }
                }
                File filesDir2 = ((Context) this.appContext.get()).getApplicationContext().getFilesDir();
                String appVersion = ((AppVersionInfo) ServiceLocator.get(1, 25841, this.providers)).getVersionName();
                String deviceId = ((DeviceIdProvider) ServiceLocator.get(2, 27291, this.providers)).get();
                // Only sessionless mode gets the native network service; session mode passes null.
                NativeTigonServiceHolder tigonService = null;
                if (isSessionless(sessionId)) {
                    tigonService = (NativeTigonServiceHolder) ServiceLocator.get(11, 33870, this.providers);
                }
                XAnalyticsHolder xAnalytics = ((EventLogWriterFactory) ServiceLocator.get(3, 27560, this.providers)).getXAnalyticsHolder();
                String appName = StringTable.$const$string(34);
                AssetManager assets2 = ((Context) this.appContext.get()).getAssets();
                // The params holder also follows the mode: a locator slot when sessionless, the
                // injected provider otherwise.
                MobileConfigManagerParamsHolder mobileConfigManagerParamsHolder = isSessionless(sessionId) ? (MobileConfigManagerParamsHolder) ServiceLocator.get(13, 41426, this.providers) : (MobileConfigManagerParamsHolder) this.paramsHolder.get();
                LocaleProvider localeProvider = (AppLocaleProvider) ServiceLocator.get(4, 17613, this.providers);
                String optionalValue = (String) ServiceLocator.get(5, 25914, this.providers);
                ActivityState activityState = isSessionless(sessionId) ? (ActivityState) ServiceLocator.get(6, 25002, this.providers) : null;
                ImmutableMap.Builder builder = ImmutableMap.builder();
                builder.put("locale", localeProvider.getLocaleTag());
                // ImmutableMap rejects null values, so a missing optional value is left out.
                if (optionalValue != null) {
                    builder.put(ConstantStrings.$const$string(440), optionalValue);
                }
                if (activityState != null) {
                    // Only sessionless mode has activity state; it is stored as "appId|status".
                    builder.put(StringTable.$const$string(88), StringUtil2.concat(activityState.appId, '|', activityState.status.name()));
                }
                ImmutableMap contextParams = builder.build();
                impl = new MobileConfigManagerHolderImpl(filesDir2, null, appVersion, deviceId, tigonService, false, xAnalytics, appName, sessionId, "", assets2, isV1Mode, mobileConfigManagerParamsHolder, contextParams);
                // Only a session-mode manager that needs a fetch whose reason is AppUpgrade gets a
                // background ConfigInitTask; otherwise no config update is started here.
                if (!isSessionless(sessionId) && impl.isFetchNeeded() && "AppUpgrade".equals(impl.syncFetchReason())) {
                    ((BackgroundExecutor) ServiceLocator.get(0, 33584, this.providers)).execute(new ConfigInitTask(this, impl));
                }
            } finally {
                ((QuickPerformanceLogger) ServiceLocator.get(8, 41587, this.providers)).markerEnd(13631489, isSessionless(sessionId) ? 1 : 2, (short) 2);
            }
            return impl;
        } catch (Throwable th) {
            // Never returns normally; sneakyThrow throws the original throwable itself.
            throw sneakyThrow(th);
        }
    }

    /**
     * Example: a null session id uses marker 13631492 and a session id uses 13631491. The marker
     * records whether the Java manager was already inited, then whether native processing was
     * scheduled or done.
     */
    public final synchronized void initJavaManager(String sessionId) {
        InspirationTtrcPerfLoggerHolder manager = (InspirationTtrcPerfLoggerHolder) selectBackend(this, sessionId);
        ManagedProvider provider = this.sessionHelper;
        if (provider != null) {
            manager.managedProvider = provider;
        }
        int i = 13631491;
        if (isSessionless(sessionId)) {
            i = 13631492;
        }
        ((QuickPerformanceLogger) ServiceLocator.get(8, 41587, this.providers)).markerAnnotate(i, "JavaManagerAlreadyInited", manager.javaManagerInited.get());
        manager.initJavaManager();
        ((QuickPerformanceLogger) ServiceLocator.get(8, 41587, this.providers)).markerPoint(i, StringUtil2.concat("initJavaManagerSuccessful: ", manager.javaManagerInited.get() ? "true" : "false"));
        // With the Java manager inited, native processing moves to the background executor;
        // otherwise it runs inline on this thread while the lock is held.
        if (manager.javaManagerInited.get()) {
            ((BackgroundExecutor) ServiceLocator.get(0, 33584, this.providers)).execute(new ManagerInitTask(manager));
        }
        else {
            manager.processNativeManager();
        }
        ((QuickPerformanceLogger) ServiceLocator.get(8, 41587, this.providers)).markerPoint(i, StringUtil2.concat("C++ manager process: ", manager.javaManagerInited.get() ? "scheduled" : "done"));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw ((T) th);
    }
}
