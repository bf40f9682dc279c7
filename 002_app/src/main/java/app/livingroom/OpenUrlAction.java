package app.livingroom;

import android.content.Context;

/**
 * Opens the announcement's url in the browser; it counts as an invite action.
 */
public final class OpenUrlAction extends LiveCtaAction {
    public final Context context;

    private OpenUrlAction(InjectorContext injector) {
        this.context = ContextProvider.provide(injector);
    }

    public static final OpenUrlAction create(InjectorContext injector) {
        return new OpenUrlAction(injector);
    }
}
