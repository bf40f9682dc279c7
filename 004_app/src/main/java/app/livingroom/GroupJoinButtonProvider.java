/*
 * Supplies one context-scoped binder for the join button, created once per injector scope. While a
 * view is bound, the binder sets the model, which must be a click listener, on that view.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.ContextScoped;

/**
 * Sets the join listener it is given as the click listener of the join button, and takes it off
 * again on unbind.
 */
@ContextScoped
public final class GroupJoinButtonProvider extends ReactionPartDefinitionBase {
    public static ContextScopedInjection instanceCache;

    public static final GroupJoinButtonProvider getInstance(InjectorContext injector) {
        synchronized (GroupJoinButtonProvider.class) {
            // The cache is obtained and the scope entered under the class lock; the instance is
            // built only when enter reports a fresh scope.
            ContextScopedInjection cache = instanceCache = ContextScopedInjection.obtain(instanceCache);
            ContextScopedInjection current;
            GroupJoinButtonProvider instance;
            try {
                if (cache.enter(injector)) {
                    instanceCache.getScopeAwareInjector();
                    instanceCache.value = new GroupJoinButtonProvider();
                }
                current = instanceCache;
                instance = (GroupJoinButtonProvider) current.value;
            } catch (Throwable th) {
                // The scope is released on both paths, so a failing constructor does not leave it
                // entered.
                instanceCache.release();
                throw th;
            }
            current.release();
            return instance;
        }
    }

    @Override
    public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        view.setOnClickListener((View.OnClickListener) model);
    }

    @Override
    public final void unbindView(Object model, Object prepared, ComponentContext3 context, View view) {
        view.setOnClickListener(null);
    }
}
