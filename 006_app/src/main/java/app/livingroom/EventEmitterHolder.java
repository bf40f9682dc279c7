package app.livingroom;

import com.facebook.react.modules.core.RCTNativeAppEventEmitter;

/**
 * Holds the React Native context that is running, if any, so that native code can emit app events
 * to JavaScript.
 */
public final class EventEmitterHolder {
    private static volatile EventEmitterHolder instance;

    /** The running React context; null while no React instance runs. */
    public volatile BridgeHolder reactContext;

    public static EventEmitterHolder getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (EventEmitterHolder.class) {
                if (instance == null) {
                    instance = new EventEmitterHolder();
                }
            }
        }
        return instance;
    }

    /** The app event emitter of the running React context, or null when there is none. */
    public static RCTNativeAppEventEmitter getEmitter(EventEmitterHolder holder) {
        BridgeHolder context = holder == null ? null : holder.reactContext;
        if (context == null || !context.hasActiveCatalystInstance()) {
            return null;
        }
        return context.getJSModule(RCTNativeAppEventEmitter.class);
    }
}
