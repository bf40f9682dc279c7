/*
 * Holds a scope snapshot built from the injector context, next to a viewer context created from
 * that same context.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

public final class ClientHolder {
    public final ViewerContext cache;
    public ScopeSnapshot client;

    public ClientHolder(InjectorContext injectorContext) {
        this.client = new ScopeSnapshot(9, injectorContext);
        this.cache = ViewerContextProvider.create(injectorContext);
    }
}
