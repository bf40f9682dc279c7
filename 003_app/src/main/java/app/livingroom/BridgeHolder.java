package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.bridge.JavaScriptModule;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The context of one React instance: the Android context it runs in, the bridge once it is
 * running, and the listeners that follow its host activity.
 */
public class BridgeHolder extends ContextWrapper {
    public CatalystInstance catalystInstance;
    public final CopyOnWriteArraySet activityEventListeners = new CopyOnWriteArraySet();
    public final CopyOnWriteArraySet<HostLifecycleListener> lifecycleListeners = new CopyOnWriteArraySet<>();
    public Activity currentActivity;

    public BridgeHolder(Context base) {
        super(base);
    }

    public final boolean hasActiveCatalystInstance() {
        return this.catalystInstance != null && !this.catalystInstance.isDestroyed();
    }

    private CatalystInstance requireCatalystInstance() {
        if (this.catalystInstance == null) {
            throw new IllegalStateException("Tried to reach the React bridge before it was set up or after it was destroyed");
        }
        return this.catalystInstance;
    }

    public final <T> T getNativeModule(Class<T> nativeModuleInterface) {
        return requireCatalystInstance().getNativeModule(nativeModuleInterface);
    }

    public final <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        return requireCatalystInstance().getJSModule(jsInterface);
    }

    /**
     * Adds a module that wants the activity results of the host.
     */
    public final void registerModule(Object activityResultListener) {
        this.activityEventListeners.add(activityResultListener);
    }

    /**
     * An exception thrown by a native module. No bridge here reports it to JavaScript, so it goes
     * on to the caller.
     */
    public final void handleException(RuntimeException e) {
        throw e;
    }

    public final void onHostResume(Activity activity) {
        this.currentActivity = activity;
        for (HostLifecycleListener listener : this.lifecycleListeners) {
            listener.onHostResume();
        }
    }

    public final void onHostPause(Activity activity) {
        for (HostLifecycleListener listener : this.lifecycleListeners) {
            listener.onHostPause();
        }
    }

    public final void onHostDestroy() {
        for (HostLifecycleListener listener : this.lifecycleListeners) {
            listener.onHostDestroy();
        }
        this.currentActivity = null;
    }
}
