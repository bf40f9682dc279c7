package app.livingroom;

import com.facebook.java2js.JSContext;

/**
 * Perf logging of the JS engine: once a perf logger is applied, JS scope entries are timed
 * against it. Also hands out the one JS context the lazy scopes run on, made on first use.
 */
public final class QuickPerfConfig {
    private static QuickPerfConfig sInstance;
    private static JSContext sContext;

    public volatile PerfLogger enabledLogger;

    public static synchronized QuickPerfConfig from(InjectorLike injector) {
        if (sInstance == null) {
            sInstance = new QuickPerfConfig();
        }
        return sInstance;
    }

    /**
     * Turns the timing on for perfLogger (a null logger leaves it as it is) and returns the shared
     * JS context.
     */
    public static synchronized JSContext apply(PerfLogger perfLogger) {
        if (perfLogger != null) {
            from(null).enabledLogger = perfLogger;
        }
        if (sContext == null) {
            sContext = new JSContext();
        }
        return sContext;
    }

    public static QuickPerfConfig get(InjectorContext injector) {
        return new QuickPerfConfig();
    }
}
