/*
 * Context-scoped class carrying only the static registry slot, with no instance state.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopeMarker {
    public static ContextScopedInjection scopeRegistry;
}
