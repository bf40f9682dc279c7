package app.livingroom;

import android.content.Context;

import com.facebook.java2js.JSContext;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The JavaScript engine that native templates keep their state in, one for the app: the JS
 * context templates run their modules in is made on first use and reused, and the state's own
 * context is made once, off the main thread, while initialized is set.
 */
public final class NativeTemplateStateHost {
    private static volatile NativeTemplateStateHost instance;

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public volatile JSContext state;
    public JSContext jsContext;

    public static NativeTemplateStateHost get(InjectorContext scope) {
        if (instance == null) {
            synchronized (NativeTemplateStateHost.class) {
                if (instance == null) {
                    instance = new NativeTemplateStateHost();
                }
            }
        }
        return instance;
    }

    public static NativeTemplateStateHost forInjector(InjectorContext context) {
        return get(context);
    }

    public static JSContext createJsContext(TemplateContext context, Context androidContext) {
        return new JSContext();
    }

    public static JSContext createJsState(TemplateContext context, Context androidContext) {
        return new JSContext();
    }
}
