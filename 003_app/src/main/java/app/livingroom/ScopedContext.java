/*
 * Immutable pair of a component context and a lazy script scope holder, the component counterpart
 * of LayoutContext.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

public final class ScopedContext {
    public final ComponentContext componentContext;
    public final LazyScopeHolder scopeHolder;

    public ScopedContext(ComponentContext componentContext, LazyScopeHolder lazyScopeHolder) {
        this.componentContext = componentContext;
        this.scopeHolder = lazyScopeHolder;
    }
}
