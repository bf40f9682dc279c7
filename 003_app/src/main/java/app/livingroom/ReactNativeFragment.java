/*
 * Hosts a React Native screen inside an Android fragment. Creation resolves shared services
 * through a per-fragment scope, initializes the shared React instance, turns the fragment
 * arguments into the route bundle `args` and sets up performance tracking. View creation builds a
 * frame that holds a route view, then starts the route's JS application in it. Later lifecycle
 * callbacks pass visibility, pause and resume, activity results and back presses to the React
 * instance, and send viewDidAppear and viewDidDisappear events to the route view. Most methods
 * need `args`, which onFragmentCreate sets; a load error replaces the route view with an error
 * layout, and onResume rebuilds the route view and restarts the route.
 */
package app.livingroom;

import com.facebook.react.bridge.ReactMarkerConstants;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactSoftException;
import com.facebook.react.bridge.ReadableNativeArray;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.RCTNativeAppEventEmitter;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Serves as the analytics, debug-properties, back-press and React error handler for the route it
 * hosts; every service lookup goes through `providers`, so that field must exist before any other
 * member runs.
 */
public class ReactNativeFragment extends BaseFragment implements HasAnalyticsTag, HasDebugProperties, BackPressHandler, ReactErrorHandler {
    public static final String __redex_internal_original_name = "com.facebook.fbreact.fragment.FbReactFragment";
    /**
     * Read from a gatekeeper in onFragmentCreate. onPause posts a delayed reload only when the
     * value is positive, so the default -1, or 0, turns the reload off.
     */
    public long ttiTimeoutMs = -1;
    public boolean flagEnabled = true;
    /**
     * Installed on the React instance by attachToActivity when the route allows back-press
     * handling, so the instance can fall back to default back navigation.
     */
    public BackPressCallback backPressHandler = new FragmentBackPressCallback(this);
    private final ImmersiveCallback immersiveCallback = new ImmersiveCallback(this);
    /**
     * Added to the instance holder's listeners in onPause while the activity is not finishing;
     * onResume and A15 remove it.
     */
    public final ReactInstanceLifecycleListener lifecycleListener = new ReactInstanceLifecycleListener(this);
    public DebugFrameLayout rootView;
    public ReactRouteView surfaceView;
    public TitleBarController titleBar;
    public ReactPerfTracker perfTracker;
    public RouteEntryResult args;
    public ScopeSnapshot providers;
    /**
     * Holds the DelayedReloadTask posted in onPause; onResume and A15 cancel it and clear this
     * field.
     */
    public Runnable pendingRunnable;
    /**
     * Set only at the very end of onFragmentCreate; A1Z does no tracking or event work before
     * then.
     */
    public boolean initialized;
    /**
     * Set by onLoadError. While it is true, back presses are not handled and onPause leaves the
     * host lifecycle alone. onResume rebuilds the route when it is set, and A16 clears it.
     */
    public boolean errorShown;
    /**
     * When true at resume time, onResume rebuilds the route view and restarts the route the same
     * way it does after a load error, then clears the flag.
     */
    public boolean reloadPending;
    /**
     * Uptime of the first A1Z call that makes the fragment visible. It stays 0 until then, and 0
     * means no visibility has been recorded.
     */
    private long visibleStartTime;
    private PerfListener perfListener;
    /**
     * Prevents adding the immersive callback twice, and removing it when it is not registered.
     */
    private boolean immersiveRegistered;
    /**
     * Last visibility that A1Z reported to the route view, so A1Z sends an appear or disappear
     * event only when the state changes.
     */
    private boolean viewAppeared;
    /**
     * Volatile because A1I writes it and A1K reads it from separate lifecycle callbacks.
     */
    private volatile Bundle savedState;

    public final String getAnalyticsTag() {
        RouteEntryResult routeEntryResult = this.args;
        // When `args` is null or has no tag, "unknown" is returned. onFragmentCreate usually
        // replaces a missing or "unknown" tag with one built from the route.
        String string = routeEntryResult != null ? routeEntryResult.bundle.getString("analytics_tag") : null;
        return string != null ? string : "unknown";
    }

    /**
     * Both conditions are needed: the "fabric" argument must parse as true (Boolean.parseBoolean
     * gives false for null or any text other than "true" in any case), and the gatekeeper, which
     * defaults to true, must not turn it off.
     */
    private boolean isFabricEnabled() {
        if (this.args != null) {
            if (Boolean.parseBoolean(this.args.bundle.getString("fabric"))) {
                boolean enabled = ((GatekeeperStore) ServiceLocator.resolve(9, 41425, this.providers)).getBoolean(2306133718370822343L, true);
                if (enabled) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs in one of two modes. When route_name is set, the fixed route-handler app starts and the
     * route name and other extras travel in its props. When only module_name is set, that module
     * starts with the raw init_props. When neither is set, nothing starts. A null surfaceView only
     * logs a soft assertion and execution continues.
     */
    public static void startRoute(ReactNativeFragment reactNativeFragment) {
        if (reactNativeFragment.surfaceView == null) {
            ReactSoftException.logSoftException("SoftAssertions", new SoftAssertionException("Expected object to not be null!"));
        }
        String string = reactNativeFragment.args.bundle.getString("route_name");
        String string2 = reactNativeFragment.args.bundle.getString("module_name");
        Bundle bundle = reactNativeFragment.args.bundle.getBundle("init_props");
        String string3 = reactNativeFragment.args.bundle.getString("uri");
        String string4 = reactNativeFragment.args.bundle.getString("initialUITemplate");
        Bundle bundle2 = reactNativeFragment.args.bundle.getBundle("relay_preload_props");
        if (string != null) {
            // Only the route mode creates an empty props bundle; in module mode a missing
            // init_props reaches startApplication as null.
            if (bundle == null) {
                bundle = new Bundle();
            }
            boolean isFabricEnabled = reactNativeFragment.isFabricEnabled();
            String uri = string3;
            if (bundle != null) {
                Set<String> keySet = bundle.keySet();
                if (string3 != null && !keySet.isEmpty()) {
                    // The initial props are also passed as query parameters of the uri
                    Uri.Builder buildUpon = Uri.parse(string3).buildUpon();
                    for (String str : keySet) {
                        Object obj = bundle.get(str);
                        if (obj != null && !str.equals("uri")) {
                            buildUpon.appendQueryParameter(str, String.valueOf(obj));
                        }
                    }
                    uri = buildUpon.toString();
                }
            }
            // Replaces any "uri" entry in the init props with the uri that carries the query
            // parameters. The original uri stays when there were no props, and null is stored when
            // the arguments had no uri.
            bundle.putString("uri", uri);
            bundle.putString("routeName", string);
            bundle.putBoolean("fabric", isFabricEnabled);
            // Read from the fragment's argument bundle, not from `args`; 0, which is also the
            // value when the key is absent, means no trace, so ttrcTraceId is left out.
            long j = ((Fragment) reactNativeFragment).A0H.getLong("ttrc_trace_id");
            if (j != 0) {
                bundle.putString("ttrcTraceId", String.valueOf(j));
            }
            if (bundle2 != null) {
                bundle.putBundle("relayPreloadProps", bundle2);
            }
            // The Fabric startup logger and tracker get the original uri from the arguments, not
            // the one with the props appended.
            if (isFabricEnabled) {
                ((FabricStartupLogger) ServiceLocator.resolve(16, 8331, reactNativeFragment.providers)).onRouteStart(string, string2, string3);
                ((FabricStartupTracker) ServiceLocator.resolve(17, 8330, reactNativeFragment.providers)).onRouteStart(string, string2, string3);
            }
            ReactRouteView reactRouteView2 = reactNativeFragment.surfaceView;
            // The route view must know its renderer before startApplication, because
            // startPerfMarkers later reads the UI manager type from it.
            reactRouteView2.setIsFabric(isFabricEnabled);
            ReactInstance reactInstance = reactNativeFragment.requireReactInstance();
            // In route mode the JS application name is fixed; the route is chosen from the
            // routeName and uri placed in the props above.
            reactRouteView2.startApplication(reactInstance, "FacebookAppRouteHandler", bundle, string4);
        } else if (string2 != null) {
            ReactRouteView reactRouteView3 = reactNativeFragment.surfaceView;
            ReactInstance reactInstance2 = reactNativeFragment.requireReactInstance();
            reactRouteView3.startApplication(reactInstance2, string2, bundle, string4);
        }
    }

    @Override
    public final void A1K(Bundle bundle) {
        // Merges the state this fragment was restored with into the outgoing bundle, so those
        // entries are saved again even if nothing read them in between.
        super.A1K(bundle);
        Bundle bundle2 = this.savedState;
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
    }

    @Override
    public final void A19() {
        ((ReactEventBus) ServiceLocator.resolve(15, 41432, this.providers)).dispatch("fragment_stopped", this.perfTracker);
        markTtrcEvent("fragment_stopped");
        super.A19();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Coming back from another activity re-registers the immersive callback, which an earlier
        // hide or pause may have removed.
        registerImmersiveListener();
        ReactInstance reactInstance = requireReactInstance();
        if (reactInstance != null) {
            FragmentActivity activity = A0t();
            BridgeHolder bridgeHolder = reactInstance.getCurrentContext();
            if (bridgeHolder != null) {
                // The listener set is a CopyOnWriteArraySet, so a listener may add or remove
                // listeners during the loop. A RuntimeException from one listener goes to
                // handleException, and the rest still receive the result.
                for (ReactActivityResultListener activityResultListener : (CopyOnWriteArraySet<ReactActivityResultListener>) bridgeHolder.activityEventListeners) {
                    try {
                        activityResultListener.onActivityResult(activity, i, i2, intent);
                    } catch (RuntimeException e) {
                        bridgeHolder.handleException(e);
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The onBridgeReady hook runs before the route starts; the route view already exists
        // because onCreateView created it.
        onBridgeReady();
        startRoute(this);
    }

    @Override
    public void A1Z(boolean z) {
        super.A1Z(z);
        // Only the first change to visible records a time; later show or hide calls keep the
        // original value.
        if (this.visibleStartTime == 0 && z) {
            this.visibleStartTime = SystemClock.uptimeMillis();
        }
        if (this.initialized) {
            ReactPerfTracker reactPerfTracker = this.perfTracker;
            if (reactPerfTracker != null) {
                reactPerfTracker.updateVisibleTime(this.visibleStartTime);
                // A hide notifies the event bus and marks the TTRC trace, which can finish that
                // trace; a show does neither.
                if (!z) {
                    ((ReactEventBus) ServiceLocator.resolve(15, 41432, this.providers)).dispatch("fragment_hidden", this.perfTracker);
                    markTtrcEvent("fragment_hidden");
                }
            }
            if (A1b()) {
                // Showing registers the immersive callback and hiding removes it, but only when
                // A1b() is true.
                if (z) {
                    registerImmersiveListener();
                } else {
                    unregisterImmersiveListener(this);
                }
                ReactRouteView reactRouteView = this.surfaceView;
                if (reactRouteView != null) {
                    // Example: if viewAppeared is false and the fragment becomes visible,
                    // viewDidAppear is sent and viewAppeared becomes true; a second visible call
                    // sends nothing.
                    if (z && !this.viewAppeared) {
                        ReactRouteView.sendViewEvent(reactRouteView, "viewDidAppear");
                    } else if (!z && this.viewAppeared) {
                        ReactRouteView.sendViewEvent(reactRouteView, "viewDidDisappear");
                    }
                    this.viewAppeared = z;
                }
            }
        }
    }

    public int getTtiEventId() {
        // Returns 0 when the argument is absent, and onFragmentCreate then creates no perf
        // tracker.
        return super.A0H.getInt("tti_event_id");
    }

    /** Called right before the route is started; subclasses may override it. */
    public void onBridgeReady() {
    }

    /**
     * Always returns a map, empty when there is no fb_analyticsExtras bundle; `args` must be
     * non-null.
     */
    public final Map getAnalyticsExtras() {
        Uri uri;
        HashMap hashMap = null;
        Bundle bundle = this.args.bundle.getBundle("fb_analyticsExtras");
        if (bundle != null) {
            hashMap = new HashMap();
            RouteEntryResult routeEntryResult = this.args;
            String string3 = routeEntryResult.bundle.getString("uri");
            if (string3 != null) {
                uri = Uri.parse(string3);
            } else {
                uri = null;
            }
            for (String str : bundle.keySet()) {
                Object obj = bundle.get(str);
                // A value written as <name> is read from the uri's query parameter of that name
                if (obj instanceof String) {
                    String value = (String) obj;
                    if (value.startsWith("<") && value.endsWith(">")) {
                        String parameterName = value.substring(1, value.length() - 1);
                        if (uri == null) {
                            obj = null;
                        } else {
                            obj = uri.getQueryParameter(parameterName);
                        }
                    }
                }
                if (obj != null) {
                    hashMap.put(str, obj);
                }
            }
        }
        if (hashMap != null) {
            return hashMap;
        }
        return new HashMap();
    }

    @Override
    public final Map getAnalyticsProperties() {
        // Unlike getAnalyticsExtras, this returns null rather than an empty map when no arguments
        // have been resolved.
        RouteEntryResult routeEntryResult = this.args;
        if (routeEntryResult == null) {
            return null;
        }
        HashMap hashMap = new HashMap();
        for (String str : routeEntryResult.bundle.keySet()) {
            Object obj = routeEntryResult.bundle.get(str);
            if (obj != null) {
                // Each non-null argument is stored as a string under the key
                // StringUtil2.concat("react_", key); null values are skipped.
                hashMap.put(StringUtil2.concat("react_", str), obj.toString());
            }
        }
        return hashMap;
    }

    public final void emitEvent(String str) {
        // getReactContext already logs a soft exception when no live context exists, so the event
        // is silently dropped in that case.
        BridgeHolder reactContext = getReactContext();
        if (reactContext != null) {
            // Emitted with a null payload, so JS listeners receive only the event name.
            reactContext.getJSModule(RCTNativeAppEventEmitter.class).emit(str, null);
        }
    }

    @Override
    public void A18() {
        super.A18();
        // readInt returns 0 for a missing key. The colors are applied only when the key itself
        // exists, so a missing color does not paint the bar with 0.
        int barTintColor = RouteEntryResult.readInt(this.args, "nav_bar_tint_color", 0);
        int titleColor = RouteEntryResult.readInt(this.args, "nav_bar_title_color", 0);
        int tintColor = RouteEntryResult.readInt(this.args, "nav_tint_color", 0);
        if (this.args.getParams().containsKey("nav_bar_tint_color")) {
            Activity activity = A0t();
            if (activity != null) {
                View findViewById = activity.findViewById(2131304626);
                if (findViewById != null) {
                    int i = Build.VERSION.SDK_INT;
                    // Build.VERSION.SDK_INT is checked so that devices below API 16 set the color
                    // through a ColorDrawable instead.
                    if (i >= 16) {
                        findViewById.setBackgroundColor(barTintColor);
                    } else {
                        findViewById.setBackgroundDrawable(new ColorDrawable(barTintColor));
                    }
                }
            }
        }
        if (this.args.getParams().containsKey("nav_bar_title_color")) {
            TitleBarView titleBarView = (TitleBarView) ((TitleBarHolder3) ServiceLocator.resolve(10, 8591, this.providers)).get();
            if (titleBarView != null && (titleBarView instanceof TitleBar)) {
                ((TitleBar) titleBarView).setTitleColor(titleColor);
            }
        }
        if (this.args.getParams().containsKey("nav_tint_color")) {
            TitleBarView titleBarView2 = (TitleBarView) ((TitleBarHolder3) ServiceLocator.resolve(10, 8591, this.providers)).get();
            if (titleBarView2 != null && (titleBarView2 instanceof TitleBar)) {
                TitleBar titleBar = (TitleBar) titleBarView2;
                titleBar.setUpButtonColor(tintColor);
                titleBar.setPrimaryActionButtonGlyphColor(tintColor);
            }
        }
        // A route flagged non_immersive skips all title and button setup, though the color
        // settings above still apply.
        if (!this.args.bundle.getBoolean("non_immersive")) {
            if (this.titleBar == null) {
                // The controller is looked up once and cached; later calls reuse it.
                this.titleBar = (TitleBarController) getComponent(TitleBarController.class);
            }
            if (this.titleBar != null) {
                int i2 = this.args.bundle.getInt("title_res");
                String string = this.args.bundle.getString("title");
                // A title string takes priority over a title resource; when neither is present,
                // the existing title stays.
                if (string != null) {
                    this.titleBar.setTitle(string);
                } else if (i2 != 0) {
                    this.titleBar.setTitle(i2);
                }
                TitleBarController titleBarController = this.titleBar;
                if (titleBarController != null) {
                    titleBarController.setSearchEnabled(this.args.bundle.getBoolean("show_search"));
                    TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
                    String string2 = this.args.bundle.getString("button_text");
                    int i3 = this.args.bundle.getInt("button_icon_res");
                    int i4 = this.args.bundle.getInt("button_res");
                    int badgeCount = RouteEntryResult.readInt(this.args, "button_badge_count", 0);
                    // Button content is chosen in this order: text, then icon resource, then a
                    // positive string resource. When none is present the method returns here, so
                    // no button spec or toolbar listener is set.
                    if (string2 != null) {
                        builder.title = string2;
                    } else if (i3 != 0) {
                        builder.iconResId = i3;
                    } else if (i4 > 0) {
                        builder.title = getContext().getString(i4);
                    } else {
                        return;
                    }
                    builder.glyphColor = RouteEntryResult.readInt(this.args, "button_color", 0);
                    String string3 = this.args.bundle.getString("button_accessibility_label");
                    if (!StringUtil.isNullOrEmpty(string3)) {
                        builder.contentDescription = string3;
                    }
                    builder.badgeCount = badgeCount;
                    // A button counts as enabled unless the arguments set button_enabled to false.
                    builder.enabled = this.args.bundle.getBoolean("button_enabled", true);
                    this.titleBar.setButtonSpec(builder.build());
                    this.titleBar.setOnToolbarButtonListener(new TitleBarButtonListener(this));
                }
            }
        }
    }

    private static void unregisterImmersiveListener(ReactNativeFragment reactNativeFragment) {
        // Does nothing for non-immersive routes or when the callback is not registered, so extra
        // calls from hide, pause and resume are harmless.
        if (!reactNativeFragment.args.bundle.getBoolean("non_immersive") && reactNativeFragment.immersiveRegistered) {
            reactNativeFragment.immersiveRegistered = false;
            ((ImmersiveManager) ServiceLocator.resolve(3, 16399, reactNativeFragment.providers)).callbacks.remove(reactNativeFragment.immersiveCallback);
        }
    }

    private void registerImmersiveListener() {
        // Same guard as unregister: at most one registration per fragment, and none for
        // non-immersive routes.
        if (!this.args.bundle.getBoolean("non_immersive") && !this.immersiveRegistered) {
            this.immersiveRegistered = true;
            ((ImmersiveManager) ServiceLocator.resolve(3, 16399, this.providers)).callbacks.add(this.immersiveCallback);
        }
    }

    public static void attachToActivity(ReactNativeFragment reactNativeFragment, ReactInstance reactInstance) {
        // Back-press handling is on unless the arguments turn it off. When it is on, the
        // fragment's callback is installed before onHostResume; otherwise the instance's existing
        // callback is left as it is.
        boolean z = reactNativeFragment.args.bundle.getBoolean("can_handle_back_press", true);
        FragmentActivity activity = reactNativeFragment.A0t();
        if (z) {
            BackPressCallback callback = reactNativeFragment.backPressHandler;
            // This assertion requires the call to run on the UI thread.
            TemplateAssertions.assertOnUiThread();
            reactInstance.backPressHandler = callback;
            reactInstance.onHostResume(activity);
            return;
        }
        reactInstance.onHostResume(activity);
    }

    @Override
    public final void A1I(Bundle bundle) {
        super.A1I(bundle);
        // May be null. A1K then has nothing to merge.
        this.savedState = bundle;
    }

    private void markTtrcEvent(String str) {
        long j = ((Fragment) this).A0H.getLong("ttrc_trace_id");
        // A trace id of 0 means no trace was started for this fragment, and the method does
        // nothing.
        if (j != 0) {
            TtrcTracker ttrcTracker = (TtrcTracker) ServiceLocator.resolve(18, 41435, this.providers);
            PerformanceMarker markerByKey = ((MarkerRegistry) ServiceLocator.resolve(1, 27529, ttrcTracker.injector)).getMarkerByKey(j);
            if (markerByKey != null) {
                // The marker is annotated and marked with the event name. The tracker's trace is
                // finished only when its current trace id is still this fragment's, checked under
                // the tracker's state lock.
                markerByKey.annotate(StringTable.get(218), str);
                markerByKey.markPoint(str);
                synchronized (ttrcTracker.state) {
                    if (ttrcTracker.state.traceId == j) {
                        TtrcTracker.finishTrace(ttrcTracker);
                    }
                }
            }
        }
    }

    @Override
    public final void onLoadError(Exception exc) {
        ReactRouteView reactRouteView = this.surfaceView;
        DebugFrameLayout debugFrameLayout = this.rootView;
        // The error layout is shown only when both views exist. errorShown is still set in every
        // case, so the next onResume tries to rebuild.
        if (debugFrameLayout != null && reactRouteView != null) {
            debugFrameLayout.removeAllViews();
            View inflate = LayoutInflater.from(getContext()).inflate(2132215642, this.rootView, false);
            this.rootView.addView(inflate);
            ((CloseButton) inflate.findViewById(2131302793)).setOnClickListener(new ReactNativeRetryClickListener(this));
            ((ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers)).reportRoutes();
            reactRouteView.destroy();
            // surfaceView is cleared only if it still refers to the view destroyed here, so a
            // replacement created in the meantime is kept.
            if (this.surfaceView == reactRouteView) {
                this.surfaceView = null;
            }
        }
        this.errorShown = true;
    }

    /**
     * Creates the route view and gives it a fixed id when none exists; otherwise returns the
     * existing one.
     */
    public static ReactRouteView ensureSurfaceView(ReactNativeFragment reactNativeFragment) {
        ReactRouteView reactRouteView = reactNativeFragment.surfaceView;
        if (reactRouteView == null) {
            ReactRouteView reactRouteView2 = new ReactRouteView(((Fragment) reactNativeFragment).getContext());
            reactNativeFragment.surfaceView = reactRouteView2;
            reactRouteView2.setId(2131302799);
        }
        return reactNativeFragment.surfaceView;
    }

    @Override
    public void onFragmentCreate(Bundle bundle) {
        PerfMarker.beginSection(8192L, "FbReactFragment.onFragmentCreate");
        // `providers` is built before super.onFragmentCreate and before any lookup, because every
        // ServiceLocator.resolve call in this class passes it.
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        this.providers = new ScopeSnapshot(20, serviceLocator);
        super.onFragmentCreate(bundle);
        // Captured before bridge setup so that the perf marker start time started below includes
        // the initialization cost.
        long uptimeMillis = SystemClock.uptimeMillis();
        // Counts as restored when there is saved state, or when A1a() returns false; the tracker
        // records this further down.
        boolean restored = bundle != null || !A1a();
        PerfMarker.beginSection(8192L, "FbReactFragment.onFragmentCreate#initialize_bridge");
        ((ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers)).addMarkerListeners();
        ((ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers)).addSoftExceptionListener();
        ReactMarker.logMarker(ReactMarkerConstants.ON_FRAGMENT_CREATE);
        ReactInstance reactInstance = requireReactInstance();
        reactInstance.initialize();
        // Builds `args` from the fragment arguments when no caller set it. When the arguments are
        // null, the bundle of the new RouteEntryResult is kept as it is.
        if (this.args == null) {
            Bundle bundle2 = ((Fragment) this).A0H;
            RouteEntryResult routeEntryResult = new RouteEntryResult();
            if (bundle2 != null) {
                routeEntryResult.bundle = bundle2;
            }
            this.args = routeEntryResult;
        }
        // Eager view managers and native modules are queued as an init listener only while the
        // instance has no context yet, and only when at least one list is non-empty.
        if (this.args != null && reactInstance.getCurrentContext() == null) {
            ArrayList<String> viewManagers = this.args.bundle.getStringArrayList("eager_view_manager");
            ArrayList<String> nativeModules = this.args.bundle.getStringArrayList("eager_native_modules");
            if (!CollectionUtil.isNullOrEmpty(nativeModules) || !CollectionUtil.isNullOrEmpty(viewManagers)) {
                EagerModuleTask eagerModuleTask = new EagerModuleTask(this, reactInstance, nativeModules, viewManagers);
                reactInstance.initListeners.add(eagerModuleTask);
            }
        }
        PerfMarker.endSection(8192L);
        this.ttiTimeoutMs = ((GatekeeperStore) ServiceLocator.resolve(9, 41425, this.providers)).getLong(563714457666045L, -1);
        this.flagEnabled = ((GatekeeperStore) ServiceLocator.resolve(9, 41425, this.providers)).getBoolean(282239480890616L, true);
        String string = this.args.bundle.getString("route_name");
        String string2 = this.args.bundle.getString("module_name");
        // Throws IllegalArgumentException when both route_name and module_name are missing; the
        // message, which includes all arguments, is built even when the check passes.
        Preconditions.checkArgument(string != null || string2 != null,
                "Expected a non-null routeName or moduleName for uri " + this.args.bundle.getString("uri") + ", all params: "
                + this.args);
        PerfMarkerListener perfMarkerListener = (PerfMarkerListener) ServiceLocator.resolve(14, 41440, this.providers);
        if (string != null) {
            perfMarkerListener.route = string;
        } else {
            perfMarkerListener.route = "UNSET_ROUTE";
        }
        String string3 = this.args.bundle.getString("analytics_tag");
        // Example: a missing tag with route_name "Profile" gives StringUtil2.concat("react_",
        // "Profile"). The route name wins over the module name, and when both are empty the
        // original value, null or "unknown", is written back.
        if (string3 == null || string3.equals("unknown")) {
            if (!StringUtil.isNullOrEmpty(string)) {
                string3 = StringUtil2.concat("react_", string);
            } else if (!StringUtil.isNullOrEmpty(string2)) {
                string3 = StringUtil2.concat("react_", string2);
            }
        }
        this.args.bundle.putString("analytics_tag", string3);
        APAProviderShape0S0000000 aPAProviderShape0S0000000 = (APAProviderShape0S0000000) ServiceLocator.resolve(13, 26903, this.providers);
        PerfMarker.beginSection(8192L, "FbReactFragment.initializeReactPerfLoggerIfNeeded");
        ReactPerfTracker reactPerfTracker = this.perfTracker;
        // A tracker is created only once, and only when tti_event_id is non-zero.
        if (reactPerfTracker == null) {
            int ttiEventId = getTtiEventId();
            if (ttiEventId != 0) {
                this.perfTracker = new ReactPerfTracker(aPAProviderShape0S0000000, ttiEventId, null, false, null);
            }
            PerfMarker.endSection(8192L);
            reactPerfTracker = this.perfTracker;
        }
        PerfTrackerRegistry perfTrackerRegistry = (PerfTrackerRegistry) ServiceLocator.resolve(8, 41433, this.providers);
        synchronized (perfTrackerRegistry) {
            // The registry keeps the latest fragment's tracker, possibly null, under its own
            // monitor. A15 clears it only if it still holds this fragment's tracker.
            perfTrackerRegistry.perfTracker = reactPerfTracker;
        }
        if (reactPerfTracker != null) {
            RouteRegistry routeRegistry2 = (RouteRegistry) ServiceLocator.resolve(7, 41434, this.providers);
            if (routeRegistry2 != null) {
                routeRegistry2.perfTrackers.add(reactPerfTracker);
            }
            // The perf listener is tied to the tracker's marker id and added to the event bus, so
            // startPerfMarkers can attach a frame callback to it.
            this.perfListener = new PerfListener((APAProviderShape0S0000000) ServiceLocator.resolve(12, 26247, this.providers), reactPerfTracker.markerId);
            ((ReactEventBus) ServiceLocator.resolve(15, 41432, this.providers)).listeners.add(this.perfListener);
            if (restored) {
                DebugOverlayController debugOverlayController = reactPerfTracker.debugOverlay;
                LogCategory tag = LogCategories.PERFORMANCE;
                if (debugOverlayController.isLoggable(tag)) {
                    DebugOverlayController.show(debugOverlayController, tag, "ReactFragment restored");
                }
                synchronized (reactPerfTracker.lock) {
                    reactPerfTracker.perfState.restored = true;
                }
            }
            long j2 = this.visibleStartTime;
            // A visibility time recorded by A1Z before creation finished is passed on to the
            // tracker here.
            if (j2 != 0) {
                reactPerfTracker.updateVisibleTime(j2);
            }
        }
        // Passing the earlier timestamp makes the marker start at the time onFragmentCreate began,
        // not at the time of this call.
        startPerfMarkers(Long.valueOf(uptimeMillis));
        if (((GatekeeperStore) ServiceLocator.resolve(9, 41425, this.providers)).isEnabled(2306124789133083238L)) {
            this.args.bundle.getString("uri");
        }
        // Applies the orientation argument to the host activity; -1 is used when it is absent.
        OrientationHelper.setOrientation(A0t(), RouteEntryResult.readInt(this.args, StringTable.get(310), -1));
        FragmentRegistry fragmentRegistry = (FragmentRegistry) ServiceLocator.resolve(2, 41431, this.providers);
        TemplateAssertions.assertOnUiThread();
        // Registration in the shared fragment list happens on the UI thread; A15 removes the
        // entry.
        fragmentRegistry.fragments.add(this);
        this.initialized = true;
        PerfMarker.endSection(8192L);
    }

    private ReactInstance getActiveReactInstance() {
        // Unlike requireReactInstance, this returns null when the holder has no manager yet,
        // instead of calling getReactInstanceManager.
        ReactInstanceHolder reactInstanceHolder = (ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers);
        if (reactInstanceHolder.reactInstanceManager != null) {
            return reactInstanceHolder.getReactInstanceManager();
        }
        return null;
    }

    public final BridgeHolder getReactContext() {
        String str;
        ReactInstance activeReactInstance = getActiveReactInstance();
        if (activeReactInstance == null) {
            str = "Cannot get ReactContext without active ReactInstanceManager";
        } else {
            BridgeHolder bridgeHolder = activeReactInstance.getCurrentContext();
            // A context counts only when its Catalyst instance is active. Otherwise, or with no
            // instance at all, a soft exception with the matching message is logged and null is
            // returned.
            if (bridgeHolder != null && bridgeHolder.hasActiveCatalystInstance()) {
                return bridgeHolder;
            }
            str = "Cannot get ReactContext without active Catalyst instance";
        }
        ReactSoftException.logSoftException("FbReactFragment", new ReactStateException(str));
        return null;
    }

    public final ReactInstance requireReactInstance() {
        return ((ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers)).getReactInstanceManager();
    }

    private void startPerfMarkers(Long l) {
        int uiManagerType;
        long j;
        ReactEventBus reactEventBus = (ReactEventBus) ServiceLocator.resolve(15, 41432, this.providers);
        ReactRouteView reactRouteView = this.surfaceView;
        // The UI manager type comes from the route view when one exists; otherwise it is 2 when
        // Fabric is enabled and 1 when not.
        if (reactRouteView != null) {
            uiManagerType = reactRouteView.getUIManagerType();
        } else {
            if (isFabricEnabled()) {
                uiManagerType = 2;
            } else {
                uiManagerType = 1;
            }
        }
        ReactPerfTracker reactPerfTracker = this.perfTracker;
        if (reactPerfTracker != null) {
            boolean starting;
            // Only the first call for a tracker starts its markers
            synchronized (reactPerfTracker.lock) {
                starting = reactPerfTracker.state == EnumOrdinals.FIRST;
                if (starting) {
                    reactPerfTracker.state = EnumOrdinals.SECOND;
                }
            }
            if (starting) {
                DebugOverlayController debugOverlayController = reactPerfTracker.debugOverlay;
                LogCategory tag = LogCategories.PERFORMANCE;
                Object[] formatArgs = {PerfNames.getMarkerName(reactPerfTracker.markerId)};
                if (debugOverlayController.isLoggable(tag)) {
                    DebugOverlayController.show(debugOverlayController, tag, StringFormatUtil.formatStrLocaleSafe("Perf: Start %s", formatArgs));
                }
                // When the start is external the marker is only tagged, not started. Otherwise the
                // start time is the timestamp passed in, or the logger's current monotonic time
                // when null is passed.
                if (!reactPerfTracker.externalStart) {
                    if (l != null) {
                        j = l.longValue();
                    } else {
                        j = reactPerfTracker.logger.currentMonotonicTimestamp();
                    }
                    synchronized (reactPerfTracker.lock) {
                        reactPerfTracker.perfState.startTime = j;
                    }
                    reactPerfTracker.logger.markerStart(reactPerfTracker.markerId, reactPerfTracker.instanceKey, j);
                }
                reactPerfTracker.logger.markerTag(reactPerfTracker.markerId, reactPerfTracker.instanceKey, StringTable.get(1158));
                reactPerfTracker.logger.markerTag(reactPerfTracker.markerId, reactPerfTracker.instanceKey, "usingHermesVM");
                synchronized (reactPerfTracker.lock) {
                    // Records the current sum of the two native JNI call counters when counting is
                    // on, and 0 when it is off.
                    if (PerfFlags.countJniCalls) {
                        reactPerfTracker.perfState.jniCallCount = ReadableNativeArray.jniPassCounter + ReadableNativeMap.mJniCallCounter;
                    } else {
                        reactPerfTracker.perfState.jniCallCount = 0;
                    }
                    reactPerfTracker.perfState.uiManagerType = uiManagerType;
                }
            }
        }
        // Covers every listener on the shared event bus, not only this fragment's. A listener with
        // a marker id and no frame callback gets exactly one posted frame callback.
        for (PerfListener next : (Collection<PerfListener>) reactEventBus.listeners) {
            if (next.markerId != 0 && next.frameCallback == null) {
                FrameCallback frameCallback = new FrameCallback();
                next.frameCallback = frameCallback;
                next.choreographer.postFrameCallback(frameCallback);
                PerfMarker.beginAsyncSection(8192L, "ReactNativeAppChoreographer", 0);
            }
        }
    }

    @Override
    public void A16() {
        super.A16();
        ReactRouteView reactRouteView = this.surfaceView;
        if (reactRouteView != null) {
            // The route view is destroyed with the fragment's view and errorShown is cleared, so a
            // newly created view starts without the error state.
            reactRouteView.destroy();
            this.surfaceView = null;
        }
        this.rootView = null;
        this.errorShown = false;
    }

    @Override
    public final void A15() {
        // Cancelling the delayed reload first keeps it from running after destruction.
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            ((MainThreadExecutor2) ServiceLocator.resolve(0, 17994, this.providers)).removeCallbacks(runnable);
            this.pendingRunnable = null;
        }
        ((ReactEventBus) ServiceLocator.resolve(15, 41432, this.providers)).dispatch("fragment_destroyed", this.perfTracker);
        markTtrcEvent("fragment_destroyed");
        ReactPerfTracker reactPerfTracker = this.perfTracker;
        if (reactPerfTracker != null) {
            PerfTrackerRegistry perfTrackerRegistry = (PerfTrackerRegistry) ServiceLocator.resolve(8, 41433, this.providers);
            synchronized (perfTrackerRegistry) {
                // The registry is cleared only if it still holds this fragment's tracker, so a
                // newer fragment's tracker stays.
                if (perfTrackerRegistry.perfTracker == reactPerfTracker) {
                    perfTrackerRegistry.perfTracker = null;
                }
            }
            RouteRegistry routeRegistry = (RouteRegistry) ServiceLocator.resolve(7, 41434, this.providers);
            if (routeRegistry != null) {
                routeRegistry.perfTrackers.remove(this.perfTracker);
            }
        }
        if (this.perfListener != null) {
            ((ReactEventBus) ServiceLocator.resolve(15, 41432, this.providers)).listeners.remove(this.perfListener);
        }
        ReactInstanceHolder reactInstanceHolder = (ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers);
        if (reactInstanceHolder != null) {
            reactInstanceHolder.listeners.remove(this.lifecycleListener);
            // The host is detached only when the holder's onFragmentDetached returns true and a
            // manager exists.
            if (((ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers)).onFragmentDetached(this) && ((ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers)).reactInstanceManager != null) {
                ReactInstance reactInstance = requireReactInstance();
                // The instance is detached only while it is attached to this fragment's activity,
                // so another activity that already took over keeps it.
                if (getHostActivity() == reactInstance.currentActivity) {
                    TemplateAssertions.assertOnUiThread();
                    boolean started = reactInstance.started;
                    ReactInstance.detachHost(reactInstance);
                    reactInstance.currentActivity = null;
                }
            }
            FeatureFlags featureFlags = (FeatureFlags) ServiceLocator.resolve(6, 49377, this.providers);
            if (featureFlags != null && featureFlags.getBoolean(747, false)) {
                ((ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers)).reportRoutes();
            }
        }
        FragmentRegistry fragmentRegistry = (FragmentRegistry) ServiceLocator.resolve(2, 41431, this.providers);
        if (fragmentRegistry != null) {
            TemplateAssertions.assertOnUiThread();
            fragmentRegistry.fragments.remove(this);
        }
        // The superclass destroy runs last, after every registration this fragment made has been
        // undone.
        super.A15();
    }

    @Override
    public final boolean onBackPressed() {
        // A ReactSubFragment never handles back presses here, so it always returns false.
        if (!(this instanceof ReactSubFragment)) {
            boolean handled = false;
            if (this.args.bundle.getBoolean("can_handle_back_press", true)) {
                ReactInstance reactInstance = requireReactInstance();
                ReactInstance activeReactInstance = getActiveReactInstance();
                BridgeHolder bridgeHolder = activeReactInstance != null ? activeReactInstance.getCurrentContext() : null;
                // The press is handled only with no error shown and a live Catalyst instance;
                // otherwise the method returns false and the host handles the press.
                if (!this.errorShown && bridgeHolder != null && bridgeHolder.hasActiveCatalystInstance()) {
                    TemplateAssertions.assertOnUiThread();
                    BridgeHolder currentContext = reactInstance.currentContext;
                    // When the instance has lost its context, it falls back to the installed
                    // back-press callback; otherwise JS receives hardwareBackPress. Both cases
                    // count as handled.
                    if (currentContext == null) {
                        LogUtil.w("ReactNative", "Instance detached from instance manager");
                        TemplateAssertions.assertOnUiThread();
                        BackPressCallback callback = reactInstance.backPressHandler;
                        if (callback != null) {
                            callback.invokeDefaultBackPress();
                        }
                    } else {
                        BridgeHolder appContext = currentContext.getNativeModule(DeviceEventManagerModule.class).A06();
                        if (appContext != null) {
                            appContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                                    .emit("hardwareBackPress", null);
                        }
                    }
                    handled = true;
                }
            }
            return handled;
        }
        return false;
    }

    @Override
    public void onPause() {
        ReactInstance activeReactInstance = getActiveReactInstance();
        ReactInstanceHolder reactInstanceHolder = (ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers);
        // Moves this fragment from the holder's active set to its pending set; the host lifecycle
        // is changed only when no active fragment remains.
        reactInstanceHolder.activeFragments.remove(this);
        reactInstanceHolder.pendingFragments.add(this);
        // After the last active fragment pauses, the back-press callback is removed and the
        // context gets host pause and destroy when the state is FIRST, or only destroy when it is
        // THIRD. The state always ends as SECOND.
        if (reactInstanceHolder.activeFragments.isEmpty() && !this.errorShown && activeReactInstance != null) {
            TemplateAssertions.assertOnUiThread();
            activeReactInstance.backPressHandler = null;
            boolean started = activeReactInstance.started;
            synchronized (activeReactInstance) {
                BridgeHolder bridgeHolder = activeReactInstance.getCurrentContext();
                if (bridgeHolder != null) {
                    if (activeReactInstance.lifecycleState == EnumOrdinals.FIRST) {
                        bridgeHolder.onHostPause(activeReactInstance.currentActivity);
                        bridgeHolder.onHostDestroy();
                    } else if (activeReactInstance.lifecycleState == EnumOrdinals.THIRD) {
                        bridgeHolder.onHostDestroy();
                    }
                }
                activeReactInstance.lifecycleState = EnumOrdinals.SECOND;
            }
        }
        unregisterImmersiveListener(this);
        super.onPause();
        // The lifecycle listener is added only when the activity is not finishing; onResume or A15
        // removes it.
        if (!getHostActivity().isFinishing()) {
            ReactInstanceHolder reactInstanceHolder2 = (ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers);
            ReactInstanceLifecycleListener lifecycleListener = this.lifecycleListener;
            reactInstanceHolder2.listeners.add(lifecycleListener);
        }
        ReactRouteView reactRouteView = this.surfaceView;
        if (reactRouteView != null) {
            // onPause always sends viewDidDisappear, whatever A1Z last reported.
            ReactRouteView.sendViewEvent(reactRouteView, "viewDidDisappear");
        }
        long j = this.ttiTimeoutMs;
        // A DelayedReloadTask is posted to run after ttiTimeoutMs milliseconds; resuming before
        // then cancels it.
        if (j > 0) {
            DelayedReloadTask delayedReloadTask = new DelayedReloadTask(this);
            this.pendingRunnable = delayedReloadTask;
            ((MainThreadExecutor2) ServiceLocator.resolve(0, 17994, this.providers)).postDelayed(delayedReloadTask, j);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            ((MainThreadExecutor2) ServiceLocator.resolve(0, 17994, this.providers)).removeCallbacks(runnable);
            this.pendingRunnable = null;
        }
        registerImmersiveListener();
        ((ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers)).listeners.remove(this.lifecycleListener);
        // Both flags are cleared before the rootView check, so without a root view nothing is
        // rebuilt and the flags stay cleared.
        if (this.errorShown || this.reloadPending) {
            this.errorShown = false;
            this.reloadPending = false;
            if (this.rootView != null) {
                // The old route view is destroyed and replaced by a new one that fills the root.
                // Then A1a() runs, perf markers start with the logger's current time, and the
                // route starts again.
                this.rootView.removeAllViews();
                ReactRouteView reactRouteView = this.surfaceView;
                if (reactRouteView != null) {
                    reactRouteView.destroy();
                    this.surfaceView = null;
                }
                this.rootView.addView(ensureSurfaceView(this), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                A1a();
                startPerfMarkers(null);
                onBridgeReady();
                startRoute(this);
            }
        }
        ReactInstanceHolder reactInstanceHolder = (ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers);
        // Moves this fragment back to the holder's active set and cancels any destroy task the
        // holder has queued, under the holder's lock.
        reactInstanceHolder.activeFragments.add(this);
        reactInstanceHolder.pendingFragments.remove(this);
        synchronized (reactInstanceHolder.lock) {
            ((MainThreadExecutor2) ServiceLocator.resolve(2, 17994, reactInstanceHolder.injector)).removeCallbacks(reactInstanceHolder.destroyTask);
            reactInstanceHolder.destroyTask = null;
        }
        ((ErrorReporter7) ServiceLocator.resolve(5, 16967, this.providers)).putCustomData("react_native_module", this.args.bundle.getString("module_name"));
        ((ErrorReporter7) ServiceLocator.resolve(5, 16967, this.providers)).putCustomData("react_native_route", this.args.bundle.getString("route_name"));
        ((ErrorReporter7) ServiceLocator.resolve(5, 16967, this.providers)).putCustomData("react_native_uri", this.args.bundle.getString("uri"));
        ((ErrorReporter7) ServiceLocator.resolve(5, 16967, this.providers)).putCustomData("react_native_init_props", this.args.bundle.getBundle("init_props") != null ? this.args.bundle.getBundle("init_props").toString() : null);
        ReactInstance activeReactInstance = getActiveReactInstance();
        // The instance is reattached and viewDidAppear sent only when a manager exists; a route
        // still loading gets neither.
        if (activeReactInstance != null) {
            attachToActivity(this, activeReactInstance);
            ReactRouteView reactRouteView2 = this.surfaceView;
            if (reactRouteView2 != null) {
                ReactRouteView.sendViewEvent(reactRouteView2, "viewDidAppear");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PerfMarker.beginSection(8192L, "FbReactFragment.onCreateView");
        // The route view is created before the root frame, so it exists when the loading-listener
        // step below reads it.
        ensureSurfaceView(this);
        this.rootView = new DebugFrameLayout(getContext());
        this.rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.rootView.setId(2131303363);
        // With no manager yet, the root gets an opaque white background and a loading layout,
        // chosen by an intent extra with a default layout.
        if (((ReactInstanceHolder) ServiceLocator.resolve(4, 41437, this.providers)).reactInstanceManager == null) {
            this.rootView.setBackgroundColor(-1);
            Intent intent = A0t().getIntent();
            int intExtra = intent.getIntExtra("loading_view_resource", 2132215643);
            // With a non-null root, inflate attaches the layout and returns the root itself, so
            // the optional background color below is set on the root frame.
            View inflate = LayoutInflater.from(getContext()).inflate(intExtra, this.rootView);
            if (intent.hasExtra("loading_view_background_color")) {
                inflate.setBackgroundColor(intent.getIntExtra("loading_view_background_color", -1));
            }
            // The route view gets a LoadingViewRemover as its event listener.
            this.surfaceView.eventListener = new LoadingViewRemover(this);
        }
        // The route view is added after any loading layout, so it is drawn above it and fills the
        // frame.
        this.rootView.addView(this.surfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        PerfMarker.endSection(8192L);
        return this.rootView;
    }
}
