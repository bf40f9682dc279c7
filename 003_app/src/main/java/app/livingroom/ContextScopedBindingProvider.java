package app.livingroom;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A context-scoped binding: one object per context, made by the binding's provider inside that
 * context's scope the first time the context asks.
 */
public final class ContextScopedBindingProvider implements ViewerContextProvider {
    private final ContextScope scope;
    private final ViewerContextProvider provider;
    private final Map<Context, Object> values = new WeakHashMap<>();

    public ContextScopedBindingProvider(ContextScope scope, ViewerContextProvider provider) {
        this.scope = scope;
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        Context context = this.scope.getInjectorThreadStack().getScopeAwareInjector().getContext();
        if (context == null) {
            throw new OutsideScopeException("Called context scoped provider outside of context scope");
        }
        Object value = this.values.get(context);
        if (value == null) {
            value = this.provider.get();
            this.values.put(context, value);
        }
        return value;
    }
}
