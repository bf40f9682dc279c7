/*
 * Context-scoped holder that resolves the Android Context from the injector context once, at
 * construction, and exposes it.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContextHolder8 {

    public static ContextScopedInjection scopeRegistry;

    public final Context context;

    public ContextHolder8(final InjectorContext injectorContext) {
        this.context = ContextProvider.getContext(injectorContext);
    }
}
