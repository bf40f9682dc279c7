package app.livingroom;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * What native templates' JS sees of the app, shared by every runner: the action queue that
 * NativeTemplatesStateUtil.enqueueAction fills and the runner drains after each call, and the
 * console.log that JS writes to.
 */
public final class JsBridgeModule {
    private static final String TAG = "NativeTemplatesJS";
    public static volatile JsBridgeModule instance;
    public final ScopeSnapshot injector;
    /** The follow-up actions enqueued by JS, in order; names is the same list. */
    public final List<String> pendingFollowUps = new ArrayList<>();
    public final List<String> names = this.pendingFollowUps;
    public final JsNativeFunction enqueueActionHandler = new JsAddStringFunction(this);
    public final JsNativeFunction logger = new JsInfoLogFunction(this);
    public boolean globalsInstalled;
    public String bundleName;
    public boolean debugEnabled;

    public JsBridgeModule(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(0, injectorContext);
    }

    /** Writes a console line from JS, and only while debugging is on. */
    public static void log(JsBridgeModule module, String level, String message) {
        if (module.debugEnabled) {
            logEvent(module, level, message);
        }
    }

    public static void logEvent(JsBridgeModule module, String type, String message) {
        Log.println("exception".equals(type) ? Log.ERROR : Log.INFO, TAG,
                (module.bundleName == null ? "" : module.bundleName + ": ") + type + ": " + message);
    }
}
