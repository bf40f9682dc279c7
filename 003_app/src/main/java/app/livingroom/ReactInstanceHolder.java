/*
 * Creates, configures and discards the app's React runtime. The constructor reads fixed settings
 * from the gatekeeper store. Under lock, getReactInstanceManager copies more flags into
 * ReactRuntimeFlags, resolves the spec, validates the builder options and constructs the instance.
 * Teardown is requested directly through reportRoutes, or through a delayed task that
 * onFragmentDetached schedules when fragment tracking empties and a positive delay is set. Marker
 * and soft-exception listeners are registered at most once per holder.
 */
package app.livingroom;

import com.facebook.react.bridge.ReactMarkerConstants;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.facebook.content.SecureContextHelper;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactSoftException;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Singleton;

import junit.framework.Assert;

/**
 * Singleton that owns at most one ReactInstance at a time. It is built lazily under lock and
 * torn down by ReactInstanceDestroyRunnable.
 */
@Singleton
public final class ReactInstanceHolder
{
    /**
     * Destroy listeners; ReactInstanceDestroyRunnable calls onDestroyed on each one after clearing
     * the instance reference.
     */
    public final Set listeners;
    /**
     * Added to every newly built instance's callback listeners and removed again during teardown.
     */
    public final InstanceEventListener turboListener;
    /**
     * Guards reactInstanceManager and destroyTask. ReactInstanceDestroyRunnable takes the same
     * lock, so build and teardown never overlap.
     */
    public final Object lock;
    /**
     * Every ServiceLocator lookup in this class goes through this snapshot of the application
     * injector.
     */
    public ScopeSnapshot injector;
    /**
     * Resolved on the first build and then kept; teardown does not reset it.
     */
    public ReactInstanceSpec specification;
    /**
     * Null until the first build and null again after each teardown.
     */
    public ReactInstance reactInstanceManager;
    private static volatile ReactInstanceHolder sInstance;
    /**
     * Together with pendingFragments, tracks fragments that still use the instance; delayed
     * teardown is considered only when both sets are empty.
     */
    public final Set activeFragments;
    public final Set pendingFragments;
    /**
     * Read once at construction, with 80 passed as the fallback.
     */
    public final int fragmentLimit;
    /**
     * Number of instances built so far. It is copied into PerfMarkerListener before each build, so
     * the first build sees 0 and the second sees 1.
     */
    private long instanceCount;
    /**
     * Read with -1 as the fallback. Only a positive value schedules delayed teardown, so the
     * fallback turns it off.
     */
    public final long destroyDelayMs;
    public final boolean enableCacheFlag;
    /**
     * When true, getReactInstanceManager never asks for the overlay permission.
     */
    public final boolean skipOverlayPermissionCheck;
    /**
     * These flags make listener registration happen at most once per holder, even across rebuilds
     * or concurrent callers.
     */
    private final AtomicBoolean markerListenerAdded;
    private final AtomicBoolean softExceptionListenerAdded;
    /**
     * Non-null while a delayed teardown is scheduled; it is checked under lock so only one
     * teardown is queued.
     */
    public Runnable destroyTask;
    private boolean enableMarkers;
    private boolean enableSoftExceptions;

    /**
     * Same guarded lazy singleton as DebugOverlayController: built once under the class lock, and
     * when ScopeGuard.enter returns null the current value is returned, which may still be null.
     */
    public static final ReactInstanceHolder getInstance(final InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (ReactInstanceHolder.class) {
                final ScopeGuard guard = ScopeGuard.enter(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        final InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        sInstance = new ReactInstanceHolder(applicationInjector, MobileConfigProvider.getInstance(applicationInjector));
                    }
                    finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns the current instance, building one first when there is none. The whole build runs
     * under lock, so concurrent callers wait and then all receive the same instance. If any step
     * throws, the field stays null and the next call starts over; listeners that were already
     * registered are not added again.
     */
    public final ReactInstance getReactInstanceManager() {
        synchronized (this.lock) {
            if (this.reactInstanceManager == null) {
                // Runtime flags are refreshed from the gatekeeper store on every build, before the
                // instance exists, so the new instance and its later teardown see the values
                // current at build time.
                PerfMarker.beginSection(8192L, "FbReactInstanceHolder.getReactInstanceManager_setup");
                ReactRuntimeFlags.flag290198055299069 = ((GatekeeperStore)ServiceLocator.getInstance(10, 41425, this.injector)).getBoolean(290198055299069L);
                ReactRuntimeFlags.flag290726336342241 = ((GatekeeperStore)ServiceLocator.getInstance(10, 41425, this.injector)).getBoolean(290726336342241L);
                ReactRuntimeFlags.flag283639640230806 = ((GatekeeperStore)ServiceLocator.getInstance(10, 41425, this.injector)).getBoolean(283639640230806L);
                ((GatekeeperStore)ServiceLocator.getInstance(10, 41425, this.injector)).getBoolean(283648230165400L);
                ReactRuntimeFlags.flag290709156538559 = ((GatekeeperStore)ServiceLocator.getInstance(10, 41425, this.injector)).getBoolean(290709156538559L);
                ReactRuntimeFlags.flag283643935198103 = ((GatekeeperStore)ServiceLocator.getInstance(10, 41425, this.injector)).getBoolean(283643935198103L);
                ReactRuntimeFlags.flag290709157390539 = ((GatekeeperStore)ServiceLocator.getInstance(10, 41425, this.injector)).getBoolean(290709157390539L);
                ReactRuntimeFlags.clearCatalystInstanceOnDestroy = ((GatekeeperStore)ServiceLocator.getInstance(10, 41425, this.injector)).getBoolean(290709157456076L);
                final PerfMarkerListener perfMarkerListener = (PerfMarkerListener)ServiceLocator.getInstance(5, 41440, this.injector);
                // Set before the instance is constructed; instanceCount itself is incremented only
                // after construction succeeds.
                perfMarkerListener.instanceCount.set(this.instanceCount);
                this.addMarkerListeners();
                this.addSoftExceptionListener();
                PerfMarker.endSection(8192L);
                ReactMarker.logMarker(ReactMarkerConstants.GET_REACT_INSTANCE_MANAGER_START);
                if (this.specification == null) {
                    ReactMarker.logMarker(ReactMarkerConstants.GET_REACT_INSTANCE_HOLDER_SPEC_START);
                    // Fetched from ServiceLocator only when not already set; the assertion fails
                    // with its message when no spec is bound.
                    Assert.assertNotNull("Your app must implement it's own FbReactInstanceHolderSpec.", (Object)(this.specification = (ReactInstanceSpec)ServiceLocator.getInstance(1, 41439, this.injector)));
                    ReactMarker.logMarker(ReactMarkerConstants.GET_REACT_INSTANCE_HOLDER_SPEC_END);
                }
                ReactMarker.logMarker(ReactMarkerConstants.BUILD_REACT_INSTANCE_MANAGER_START);
                PerfMarker.beginSection(8192L, "FbReactInstanceHolder.onReactInstanceManagerBuilderCreate");
                final ReactInstanceSpec reactInstanceSpec = this.specification;
                Checks.assertNotNull(reactInstanceSpec, "getReactInstanceManager given null specification");
                // Installs the holder-backed overlay logger only while the no-op logger is in
                // place, so a logger set elsewhere is kept. Teardown logs through whichever logger
                // is current.
                if (DebugOverlayLog.logger == NoOpDebugOverlayLogger.INSTANCE) {
                    DebugOverlayLog.logger = new HolderDebugOverlayLogger(this);
                }
                final boolean useDeveloperSupport = reactInstanceSpec.getUseDeveloperSupport();
                // The permission request runs only when the check is not skipped, developer
                // support is on, the device runs API 23 or later (where Settings.canDrawOverlays
                // exists) and the app cannot yet draw overlays. The build then continues without
                // waiting for the user's answer.
                if (!this.skipOverlayPermissionCheck && useDeveloperSupport && Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays((Context)ServiceLocator.getInstance(0, 41360, this.injector))) {
                    final Intent intent = new Intent(ConstStrings.get(82));
                    intent.setFlags(268435456);
                    ((SecureContextHelper)ServiceLocator.getInstance(3, 17026, this.injector)).startActivity(intent, (Context)ServiceLocator.getInstance(0, 41360, this.injector));
                    // Posts the explanatory toast to the UI thread with no delay.
                    MainThreadUtil.runOnUiThread(new OverlayPermissionToast(this), 0L);
                }
                PerfMarker.beginSection(8192L, "FbReactInstanceHolder.JavaScriptExecutorFactory::init");
                ReactMarker.logMarker(ReactMarkerConstants.JAVASCRIPT_EXECUTOR_FACTORY_INJECT_START);
                // Looked up lazily; if this yields null, a JSC or fallback factory is chosen
                // further down.
                final JsExecutorFactory injectedExecutorFactory = (JsExecutorFactory)ServiceLocator.getLazyInstance(41438, this.injector);
                ReactMarker.logMarker(ReactMarkerConstants.JAVASCRIPT_EXECUTOR_FACTORY_INJECT_END);
                PerfMarker.endSection(8192L);
                // The builder is filled field by field from the spec; any field it does not set
                // keeps the builder's default.
                final ReactInstanceBuilder reactInstanceBuilder = new ReactInstanceBuilder();
                reactInstanceBuilder.application = (Application)((Context)ServiceLocator.getInstance(0, 41360, this.injector)).getApplicationContext();
                reactInstanceBuilder.jsExecutorFactory = injectedExecutorFactory;
                reactInstanceBuilder.mainModulePath = reactInstanceSpec.getJSMainModulePath();
                reactInstanceBuilder.lifecycleState = reactInstanceSpec.getInitialLifeCycleState();
                reactInstanceBuilder.devSupportEnabled = useDeveloperSupport;
                reactInstanceBuilder.exceptionHandler = reactInstanceSpec.getNativeModuleCallExceptionHandler();
                reactInstanceBuilder.redBoxHandler = reactInstanceSpec.getRedBoxHandler();
                final Context context = (Context)ServiceLocator.getInstance(0, 41360, this.injector);
                reactInstanceBuilder.bundleLoader = reactInstanceSpec.getJSBundleLoader(context);
                reactInstanceBuilder.lazyViewManagersEnabled = reactInstanceSpec.getLazyViewManagersEnabled();
                reactInstanceBuilder.minNumShakes = reactInstanceSpec.getMinNumShakes();
                reactInstanceBuilder.minTimeLeftInFrameMs = reactInstanceSpec.getMinTimeLeftInFrameForNonBatchedOperationMs();
                reactInstanceBuilder.commandHandlers = reactInstanceSpec.getCustomPackagerCommandHandlers(context);
                PerfMarker.endSection(8192L);
                PerfMarker.beginSection(8192L, "FbReactInstanceHolder.onPackageProvidersCreate");
                // Packages are copied in the order the spec returns them;
                // TurboModuleManagerProvider later reads the built instance's package list.
                final Iterator<ReactPackageProvider> iterator = this.specification.getReactPackages().iterator();
                while (iterator.hasNext()) {
                    reactInstanceBuilder.packages.add(iterator.next());
                }
                PerfMarker.endSection(8192L);
                // The callback receives the built instance through its instanceManager field
                // below, which TurboModuleManagerProvider uses to reach the packages.
                final InstanceHolderCallback listener = new InstanceHolderCallback(this);
                reactInstanceBuilder.listener = listener;
                PerfMarker.beginSection(8192L, "FbReactInstanceHolder.onReactInstanceManagerBuild");
                Checks.assertNotNull(reactInstanceBuilder.application, "Application property has not been set with this builder");
                // No activity is ever passed, so Checks receives null whenever the initial state
                // is RESUMED.
                if (reactInstanceBuilder.lifecycleState == LifecycleStates.RESUMED) {
                    Checks.assertNotNull(null, "Activity needs to be set if initial lifecycle state is resumed");
                }
                // Example: developer support off with no bundle loader fails the first check, and
                // no main module path with no bundle loader fails the second.
                Checks.assertCondition(reactInstanceBuilder.devSupportEnabled || reactInstanceBuilder.bundleLoader != null, "JS Bundle File or Asset URL has to be provided when dev support is disabled");
                Checks.assertCondition(reactInstanceBuilder.mainModulePath != null || reactInstanceBuilder.bundleLoader != null, "Either MainModulePath or JS Bundle File needs to be provided");
                // Nothing above sets devSettings, so a new DevSupportConfig is always created
                // here.
                if (reactInstanceBuilder.devSettings == null) {
                    reactInstanceBuilder.devSettings = new DevSupportConfig();
                }
                final String packageName = reactInstanceBuilder.application.getPackageName();
                String s;
                // Device description for the JSC factory: just the model when the build
                // fingerprint contains "vbox", otherwise, for example, "M - 11 - API 30" for model
                // M, release 11 and SDK 30.
                if (Build.FINGERPRINT.contains("vbox")) {
                    s = Build.MODEL;
                }
                else {
                    s = Build.MODEL + " - " + Build.VERSION.RELEASE + " - API " + Build.VERSION.SDK_INT;
                }
                final JsExecutorFactory jsExecutorFactory = reactInstanceBuilder.jsExecutorFactory;
                final Application application = reactInstanceBuilder.application;
                JsExecutorFactory executorFactory;
                // Without an injected factory, the JSC library is loaded and a JscExecutorFactory
                // is built. If loading fails with UnsatisfiedLinkError, FallbackExecutorFactory is
                // used instead.
                if ((executorFactory = jsExecutorFactory) == null) {
                    final Context applicationContext = application.getApplicationContext();
                    try {
                        try {
                            NativeLoader.init(applicationContext, 0);
                        }
                        catch (IOException ex) {
                            // An IOException from initialization is wrapped and is not caught by
                            // the UnsatisfiedLinkError handler, so it propagates out of this
                            // method and no instance is built.
                            throw new RuntimeException(ex);
                        }
                        NativeLoader.loadLibrary("jscexecutor");
                        executorFactory = new JscExecutorFactory(packageName, s);
                    }
                    catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                        // The JSC library could not be loaded; use the fallback executor.
                        executorFactory = new FallbackExecutorFactory();
                    }
                }
                final JsBundleLoader bundleLoader = reactInstanceBuilder.bundleLoader;
                final String mainModulePath = reactInstanceBuilder.mainModulePath;
                final List packages = reactInstanceBuilder.packages;
                final boolean devSupportEnabled = reactInstanceBuilder.devSupportEnabled;
                final Integer lifecycleState = reactInstanceBuilder.lifecycleState;
                Checks.assertNotNull(lifecycleState, "Initial lifecycle state was not set");
                // Constructor arguments that are not set are passed as null; the same instance is
                // stored on the callback and in the field.
                this.reactInstanceManager = (listener.instanceManager = new ReactInstance(application, null, null, executorFactory, bundleLoader, mainModulePath, packages, devSupportEnabled, null, lifecycleState, reactInstanceBuilder.devSettings, reactInstanceBuilder.exceptionHandler, reactInstanceBuilder.redBoxHandler, reactInstanceBuilder.lazyViewManagersEnabled, null, reactInstanceBuilder.minNumShakes, reactInstanceBuilder.minTimeLeftInFrameMs, reactInstanceBuilder.listener, reactInstanceBuilder.commandHandlers));
                // Reached only after construction succeeds, so a failed build does not advance the
                // count.
                ++this.instanceCount;
                PerfMarker.endSection(8192L);
                ReactMarker.logMarker(ReactMarkerConstants.BUILD_REACT_INSTANCE_MANAGER_END);
                // Registered last; ReactInstanceDestroyRunnable removes it before tearing the
                // instance down.
                this.reactInstanceManager.callbacks.listeners.add(this.turboListener);
                ReactMarker.logMarker(ReactMarkerConstants.GET_REACT_INSTANCE_MANAGER_END);
            }
        }
        return this.reactInstanceManager;
    }

    /**
     * Gathers route names from ReactNativeFragment entries in both fragment sets and up to 8
     * frames of the current stack. It then submits a ReactInstanceDestroyRunnable to the executor
     * from ServiceLocator, so each call tears down the current instance asynchronously.
     */
    public final void reportRoutes() {
        final StringBuilder sb = new StringBuilder();
        final StringBuilder sb2 = new StringBuilder();
        // toArray copies the set first, so the loop reads a snapshot.
        final Fragment[] array = (Fragment[])this.activeFragments.toArray(new Fragment[0]);
        for (int length = array.length, i = 0; i < length; ++i) {
            final Fragment fragment = array[i];
            if (fragment instanceof ReactNativeFragment) {
                final RouteEntryResult args = ((ReactNativeFragment)fragment).args;
                // Names are joined with ", ": the first goes in bare and each later one is
                // prefixed, so "a" becomes "a, b".
                if (sb.length() == 0) {
                    sb.append(args.bundle.getString("route_name"));
                }
                else {
                    sb.append(StringUtil2.concat(", ", args.bundle.getString("route_name")));
                }
            }
        }
        final Fragment[] array2 = (Fragment[])this.pendingFragments.toArray(new Fragment[0]);
        for (int length2 = array2.length, j = 0; j < length2; ++j) {
            final Fragment fragment2 = array2[j];
            if (fragment2 instanceof ReactNativeFragment) {
                final RouteEntryResult args2 = ((ReactNativeFragment)fragment2).args;
                if (sb2.length() == 0) {
                    sb2.append(args2.bundle.getString("route_name"));
                }
                else {
                    sb2.append(StringUtil2.concat(", ", args2.bundle.getString("route_name")));
                }
            }
        }
        final StringBuilder sb3 = new StringBuilder();
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (int n = 0; n < stackTrace.length && n < 8; ++n) {
            final StackTraceElement stackTraceElement = stackTrace[n];
            // Each frame becomes Class::method:line.
            final String string = stackTraceElement.getClassName() + "::" + stackTraceElement.getMethodName() + ":" + stackTraceElement.getLineNumber();
            if (sb3.length() == 0) {
                sb3.append(string);
            }
            else {
                sb3.append(StringUtil2.concat(", ", string));
            }
        }
        ((MainThreadExecutor2)ServiceLocator.getInstance(2, 17994, this.injector)).execute(new ReactInstanceDestroyRunnable(this));
    }

    public final void addMarkerListeners() {
        // compareAndSet lets only the first caller register the three marker listeners.
        if (this.markerListenerAdded.compareAndSet(false, true)) {
            ReactMarker.addListener((PerfMarkerListener)ServiceLocator.getInstance(5, 41440, this.injector));
            ReactMarker.addListener((LoggingMarkerListener)ServiceLocator.getInstance(7, 41430, this.injector));
            ReactMarker.addListener((TracingMarkerListener)ServiceLocator.getInstance(8, 41441, this.injector));
        }
    }

    public final void addSoftExceptionListener() {
        // Same once-only registration for the soft-exception logger.
        if (this.softExceptionListenerAdded.compareAndSet(false, true)) {
            ReactSoftException.addListener((ReactSoftExceptionLogger)ServiceLocator.getInstance(6, 24642, this.injector));
        }
    }

    /**
     * Removes the fragment from both sets and returns true when neither set has a fragment left,
     * whether or not teardown gets scheduled.
     */
    public final boolean onFragmentDetached(final Fragment fragment) {
        this.activeFragments.remove(fragment);
        this.pendingFragments.remove(fragment);
        final boolean b = this.activeFragments.isEmpty() && this.pendingFragments.isEmpty();
        // Schedule a delayed teardown once no fragment uses the instance.
        if (b && this.destroyDelayMs > 0L) {
            // The null check under lock stops a second detach from queuing another task while one
            // is pending. For example, with destroyDelayMs at 5000 the DelayedDestroyRunnable runs
            // 5000 ms later, and with -1 or 0 nothing is queued.
            synchronized (this.lock) {
                if (this.destroyTask == null) {
                    ((MainThreadExecutor2)ServiceLocator.getInstance(2, 17994, this.injector)).executeDelayed(this.destroyTask = new DelayedDestroyRunnable(this), this.destroyDelayMs);
                }
            }
        }
        return b;
    }

    /**
     * Settings are read from the store once here, so later changes in the store do not affect this
     * holder's fragmentLimit, delay or switches.
     */
    private ReactInstanceHolder(final InjectorContext injectorContext, final GatekeeperStore gatekeeperStore) {
        this.listeners = new HashSet();
        this.turboListener = new HolderInstanceEventListener(this);
        this.lock = new Object();
        this.instanceCount = 0L;
        this.markerListenerAdded = new AtomicBoolean(false);
        this.softExceptionListenerAdded = new AtomicBoolean(false);
        this.injector = new ScopeSnapshot(11, injectorContext);
        this.activeFragments = CollectionFactory.newSet();
        this.pendingFragments = CollectionFactory.newSet();
        this.fragmentLimit = ((GatekeeperStoreImpl)gatekeeperStore).getInt(563714457731582L, 80);
        this.destroyDelayMs = ((GatekeeperStoreImpl)gatekeeperStore).getInt(563714457862655L, -1);
        this.enableCacheFlag = ((GatekeeperStoreImpl)gatekeeperStore).getBoolean(282239480890616L, true);
        this.skipOverlayPermissionCheck = ((GatekeeperStoreImpl)gatekeeperStore).getBoolean(284855115977212L);
        this.enableMarkers = ((GatekeeperStoreImpl)gatekeeperStore).getBoolean(290193760331771L);
        this.enableSoftExceptions = ((GatekeeperStoreImpl)gatekeeperStore).getBoolean(290193760397308L);
    }
}
