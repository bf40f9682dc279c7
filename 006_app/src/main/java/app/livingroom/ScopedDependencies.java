package app.livingroom;

import com.facebook.inject.ContextScoped;

/**
 * One instance per context scope, holding that scope's snapshot and viewer id provider.
 */
@ContextScoped
public final class ScopedDependencies {
    public static ContextScopedInjection sharedInstance;
    public ScopeSnapshot injector;
    public final ViewerContextProvider userIdProvider;

    public ScopedDependencies(final InjectorContext context) {
        injector = new ScopeSnapshot(1, context);
        userIdProvider = UserIdProvider.create(context);
    }
}
