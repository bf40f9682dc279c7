/*
 * Routes lifecycle and input events, named in calls to onLifecycleEvent, to handlers in a static
 * map that the static initializer fills. preOnCreate loads the application if needed and records
 * the activity, onCreate installs a fresh FrameLayout as content, onResume re-reads both from the
 * resumed activity, and onDestroy clears them only for the activity it recorded. The other listed
 * events map to the idle handler, and names not in the map are logged. The state is static and
 * shared by all activities, so getActivity and getContainerView return whatever the last create or
 * resume recorded.
 */
package com.jalsator.runtime;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;

/**
 * The runtime's side of OMActivity. OMActivity finds this class through OMClassLoader and hands
 * every lifecycle event and dispatched input event to the static onLifecycleEvent. It keeps the
 * current activity and the container view that is set as that activity's content.
 */
public class OMActivityLifecycleHandler {
    private static final String TAG = "jalsator";

    /**
     * Each handler gets the activity and the event's arguments and returns the value that
     * onLifecycleEvent passes back.
     */
    protected interface EventHandler {
        Object onEvent(Activity activity, Object[] args);
    }

    /**
     * Returns null: the activity keeps its default behaviour, and for dispatch events the result
     * of super stands.
     */
    private static final EventHandler sIdleHandler = new EventHandler() {
        @Override
        public Object onEvent(Activity activity, Object[] args) {
            return null;
        }
    };

    /**
     * Built by the static initializer; binding a name again replaces its earlier handler, since
     * put overwrites.
     */
    private static final HashMap<String, EventHandler> sHandlerMap = new HashMap<String, EventHandler>();

    /**
     * One activity and one container at a time; the latest preOnCreate, onCreate or onResume wins.
     */
    private static Activity sActivity;
    private static FrameLayout sContainerView;

    static {
        bindHandler("preOnCreate", new EventHandler() {
            @Override
            public Object onEvent(Activity activity, Object[] args) {
                preOnCreate(activity);
                return null;
            }
        });
        bindHandler("onCreate", new EventHandler() {
            @Override
            public Object onEvent(Activity activity, Object[] args) {
                onCreate(activity);
                return null;
            }
        });
        bindHandler("onNewIntent", new EventHandler() {
            @Override
            public Object onEvent(Activity activity, Object[] args) {
                // Without this, getIntent would keep returning the intent that first started the
                // activity.
                activity.setIntent((Intent) args[0]);
                return null;
            }
        });
        bindHandler("onResume", new EventHandler() {
            @Override
            public Object onEvent(Activity activity, Object[] args) {
                sActivity = activity;
                // The first child of android.R.id.content is the FrameLayout that onCreate set as
                // content, so on resume the container follows the activity being shown again; the
                // cast throws if the content view has been replaced with another type.
                ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
                sContainerView = (FrameLayout) content.getChildAt(0);
                return null;
            }
        });
        bindHandler("onDestroy", new EventHandler() {
            @Override
            public Object onEvent(Activity activity, Object[] args) {
                onDestroy(activity);
                return null;
            }
        });

        // Events that need no work still need an entry, or onLifecycleEvent would log each one as
        // unhandled.
        for (String methodName : new String[] {
                "preOnNewIntent", "preOnActivityResult", "onActivityResult",
                "onRequestPermissionsResult", "preOnDestroy", "preOnResume",
                "preOnPause", "onPause", "preOnStart", "onStart", "preOnStop", "onStop",
                "preOnRestart", "onRestart", "preOnBackPressed", "onBackPressed",
                "preOnLowMemory", "onLowMemory", "preOnTrimMemory", "onTrimMemory",
                "preOnPostCreate", "onPostCreate", "preOnPostResume", "onPostResume",
                "preOnRestoreInstanceState", "onRestoreInstanceState",
                "preOnSaveInstanceState", "onSaveInstanceState",
                "preOnWindowFocusChanged", "onWindowFocusChanged",
                "onMultiWindowModeChanged", "onPictureInPictureModeChanged",
                "preOnConfigurationChanged", "onConfigurationChanged",
                "preDispatchTouchEvent", "dispatchTouchEvent",
                "preDispatchGenericMotionEvent", "dispatchGenericMotionEvent",
                "preDispatchTrackballEvent", "dispatchTrackballEvent",
                "preDispatchKeyEvent", "dispatchKeyEvent",
                "preDispatchKeyShortcutEvent", "dispatchKeyShortcutEvent"}) {
            bindIdleHandler(methodName);
        }
    }

    protected static void bindIdleHandler(String methodName) {
        sHandlerMap.put(methodName, sIdleHandler);
    }

    protected static void bindHandler(String methodName, EventHandler handler) {
        sHandlerMap.put(methodName, handler);
    }

    /**
     * Called by OMActivity with the event's name and its arguments. Unknown names are logged and
     * return null.
     */
    public static Object onLifecycleEvent(Activity activity, String methodName, Object[] args) {
        // An unknown name, including null, yields no handler from the HashMap.
        EventHandler eventHandler = sHandlerMap.get(methodName);
        if (eventHandler == null) {
            Log.e(TAG, "Unhandled lifecycle event " + methodName + ". Ignoring");
            return null;
        }
        return eventHandler.onEvent(activity, args);
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static View getContainerView() {
        return sContainerView;
    }

    private static void preOnCreate(Activity activity) {
        // Skipped once the application is loaded, so later activities reuse it; the class loader
        // that loaded this class is passed on.
        if (!OMApplication.isApplicationLoaded()) {
            OMApplication.loadApplication(activity, OMActivityLifecycleHandler.class.getClassLoader(), null);
        }
        sActivity = activity;
    }

    private static void onCreate(Activity activity) {
        // Each created activity gets a new container, replacing the one held for any earlier
        // activity.
        sContainerView = new FrameLayout(activity);
        activity.setContentView(sContainerView);
    }

    private static void onDestroy(Activity activity) {
        // A newer activity may already have taken over; only its own destruction clears the state.
        if (sActivity == activity) {
            sActivity = null;
            sContainerView = null;
        }
    }
}
