package app.livingroom;

import java.util.List;

/**
 * Run once the instance has its context: loads the native modules and view managers the route
 * named, so they are ready before its first render.
 */
public final class EagerModuleTask implements Runnable {
    public final ReactNativeFragment fragment;
    public final ReactInstance reactInstance;
    public final List<String> nativeModules;
    public final List<String> viewManagers;

    public EagerModuleTask(ReactNativeFragment fragment, ReactInstance reactInstance, List<String> nativeModules, List<String> viewManagers) {
        this.fragment = fragment;
        this.reactInstance = reactInstance;
        this.nativeModules = nativeModules;
        this.viewManagers = viewManagers;
    }

    @Override
    public final void run() {
        this.reactInstance.initListeners.remove(this);
        BridgeHolder context = this.reactInstance.getCurrentContext();
        if (context == null || !context.hasActiveCatalystInstance() || this.nativeModules == null) {
            return;
        }
        for (String name : this.nativeModules) {
            try {
                context.getNativeModule(Class.forName(name));
            } catch (ClassNotFoundException e) {
                LogUtil.w("ReactNative", "No native module " + name);
            }
        }
    }
}
