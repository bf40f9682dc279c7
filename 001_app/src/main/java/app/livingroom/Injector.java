package app.livingroom;

import android.content.Context;

/**
 * The injector under the name most of its holders use: every injector the app hands out is one,
 * and its lookups by binding id are ServiceLocator's.
 */
public abstract class Injector extends ServiceLocator {
    @Override
    public abstract Injector getApplicationInjector();

    /** The injector of context's application, seen from context. */
    public static Injector get(Context context) {
        return (Injector) ServiceLocator.get(context);
    }

    /** The object bound to id, or null when nothing is bound to it. */
    public static <T> T getOptional(int id, InjectorLike injector) {
        try {
            return (T) injector.getInstance(id);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    public static <T> T getOptional(int id, ScopeSnapshot snapshot) {
        return getOptional(id, snapshot.scopeAwareInjector);
    }
}
