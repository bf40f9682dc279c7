/*
 * Starts the instance's context and keeps it in step with the host activity's lifecycle. The
 * constructor registers the application callbacks. initialize creates the context once and then
 * runs the init listeners and the host-ready listeners. onHostResume, detachHost and resetState
 * then move lifecycleState between RESUMED, BEFORE_RESUME and BEFORE_CREATE. Each of them resumes,
 * pauses or destroys the context only on a real change of state. contextLock guards the creation
 * and reading of the context. The listener lists are copy-on-write, so listeners can be added or
 * removed while they are being called.
 */
package app.livingroom;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One React Native instance: its context, the activity hosting it and that host's lifecycle
 * state (LifecycleStates). No JavaScript engine runs here, so the context it creates has no
 * bridge: a route started on it reports to exceptionHandler that it can't load.
 */
public final class ReactInstance {
    public final Context applicationContext;
    public final JsExecutorFactory executorFactory;
    public final JsBundleLoader bundleLoader;
    public final String mainModulePath;
    public final List packages;
    public final boolean devSupportEnabled;
    public final DevSupportConfig devSettings;
    public final ModuleCallExceptionHandler exceptionHandler;
    public final RedBoxCallback redBoxHandler;
    public final boolean lazyViewManagersEnabled;
    public final int minNumShakes;
    public final int minTimeLeftInFrameMs;
    public final InstanceHolderCallback listener;
    public final Map commandHandlers;
    /**
     * Registered with the application in the constructor and told when the context is created.
     */
    public final InstanceCallbacks callbacks = new InstanceCallbacks();
    public final List<Runnable> initListeners = new CopyOnWriteArrayList<>();
    /** Told once the context exists; each removes itself when it no longer waits. */
    public final List<HostReadyListener> listeners = new CopyOnWriteArrayList<>();
    public final Object contextLock = new Object();
    /**
     * Null until initialize runs; written under contextLock.
     */
    public volatile BridgeHolder currentContext;
    public Activity currentActivity;
    public BackPressCallback backPressHandler;
    public Integer lifecycleState;
    public Object lifecycleHandler;
    /**
     * Set under contextLock by the first initialize call and not cleared by any method shown here.
     */
    public boolean started;
    public boolean reloading;
    public Boolean destroying = false;

    public ReactInstance(Application application, Activity activity, Object unused, JsExecutorFactory executorFactory, JsBundleLoader bundleLoader, String mainModulePath, List packages, boolean devSupportEnabled, Object bridgeIdleListener, Integer lifecycleState, DevSupportConfig devSettings, ModuleCallExceptionHandler exceptionHandler, RedBoxCallback redBoxHandler, boolean lazyViewManagersEnabled, Object uiImplementationProvider, int minNumShakes, int minTimeLeftInFrameMs, InstanceHolderCallback listener, Map commandHandlers) {
        this.applicationContext = application;
        this.currentActivity = activity;
        this.executorFactory = executorFactory;
        this.bundleLoader = bundleLoader;
        this.mainModulePath = mainModulePath;
        this.packages = packages;
        this.devSupportEnabled = devSupportEnabled;
        this.lifecycleState = lifecycleState;
        this.devSettings = devSettings;
        this.exceptionHandler = exceptionHandler;
        this.redBoxHandler = redBoxHandler;
        this.lazyViewManagersEnabled = lazyViewManagersEnabled;
        this.minNumShakes = minNumShakes;
        this.minTimeLeftInFrameMs = minTimeLeftInFrameMs;
        this.listener = listener;
        this.commandHandlers = commandHandlers;
        // The callbacks stay registered with the application for as long as the application keeps
        // them, which can be longer than this instance is used.
        application.registerComponentCallbacks(this.callbacks);
    }

    /**
     * Creates the context on the first call; the init listeners then run once, in order.
     */
    public final void initialize() {
        BridgeHolder context;
        synchronized (this.contextLock) {
            // A second call returns at once, even while the first call is still running its
            // listeners outside the lock.
            if (this.started) {
                return;
            }
            this.started = true;
            context = new BridgeHolder(this.applicationContext);
            this.currentContext = context;
        }
        // A context made while the host is already resumed is resumed now. Otherwise it waits for
        // the next onHostResume.
        if (this.currentActivity != null && this.lifecycleState == LifecycleStates.RESUMED) {
            context.onHostResume(this.currentActivity);
        }
        // The listeners are called outside the lock, so a listener can call getCurrentContext
        // without deadlock.
        this.callbacks.onContextInitialized(context);
        for (Runnable initListener : this.initListeners) {
            initListener.run();
        }
        for (HostReadyListener listener : this.listeners) {
            listener.onHostReady(context);
        }
    }

    public final BridgeHolder getCurrentContext() {
        synchronized (this.contextLock) {
            return this.currentContext;
        }
    }

    public final void onHostResume(Activity activity) {
        // Throws unless it is called on the UI thread.
        TemplateAssertions.assertOnUiThread();
        this.currentActivity = activity;
        BridgeHolder context = getCurrentContext();
        // Only a change into RESUMED resumes the context, so a second resume in a row does not
        // resume it again.
        if (context != null && this.lifecycleState != LifecycleStates.RESUMED) {
            context.onHostResume(activity);
        }
        // Set even when no context exists yet, so a later initialize sees RESUMED and resumes the
        // new context.
        this.lifecycleState = LifecycleStates.RESUMED;
    }

    /**
     * The host goes to the background: a resumed context is paused.
     */
    public static void detachHost(ReactInstance reactInstance) {
        BridgeHolder context = reactInstance.getCurrentContext();
        // The context is paused only if it was resumed, so calling this twice pauses it just once.
        if (context != null && reactInstance.lifecycleState == LifecycleStates.RESUMED) {
            context.onHostPause(reactInstance.currentActivity);
        }
        reactInstance.lifecycleState = LifecycleStates.BEFORE_RESUME;
    }

    /**
     * Before a teardown: the context is told the host is gone and the back handler dropped.
     */
    public static void resetState(ReactInstance reactInstance) {
        BridgeHolder context = reactInstance.getCurrentContext();
        if (context != null) {
            // From RESUMED the context is paused and then destroyed; from BEFORE_RESUME it is only
            // destroyed. From BEFORE_CREATE nothing is sent to the context.
            if (reactInstance.lifecycleState == LifecycleStates.RESUMED) {
                context.onHostPause(reactInstance.currentActivity);
                context.onHostDestroy();
            } else if (reactInstance.lifecycleState == LifecycleStates.BEFORE_RESUME) {
                context.onHostDestroy();
            }
        }
        // Back at the start of the lifecycle, so a later onHostResume resumes the context again.
        reactInstance.lifecycleState = LifecycleStates.BEFORE_CREATE;
        reactInstance.backPressHandler = null;
        reactInstance.reloading = false;
    }
}
