package app.livingroom;

import android.content.Context;

/**
 * The injector a screen fetches the performance logger (binding 41587) from.
 */
public final class PerfLoggerModule {
    public final InjectorLike scope;

    public PerfLoggerModule(Context context) {
        this.scope = ServiceLocator.get(context);
    }
}
