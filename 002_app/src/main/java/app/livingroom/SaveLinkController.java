package app.livingroom;

import android.content.Context;
import android.os.Looper;

/**
 * Holds the injection scope, the context and a main-looper handler for link-save actions. The
 * handler reads the scope and context back through this controller, and instances are made only
 * through create.
 */
public final class SaveLinkController {
    public ScopeSnapshot provider;
    public final Context context;
    public SaveLinkHandler handler;

    private SaveLinkController(InjectorContext injector) {
        provider = new ScopeSnapshot(3, injector);
        context = ContextProvider.get(injector);
        handler = new SaveLinkHandler(this, Looper.getMainLooper());
    }

    public static final SaveLinkController create(InjectorContext injector) {
        return new SaveLinkController(injector);
    }
}
