/*
 * Builds the avatar session's dependencies. It fetches or creates the context-scoped
 * AvatarSessionScope, then takes editor data and logger from the injector and builds a
 * BackgroundFetcher on the scope's executor. contextHolder starts null and is set later by other
 * code.
 */
package app.livingroom;

public final class ContextHolderProvider {
    public final AvatarSessionScope sessionScope;
    public ContextHolder2 contextHolder;
    public final AvatarEditorData avatarData;
    public final AvatarEditorLogger logger;
    public final BackgroundFetcher backgroundFetcher;

    public ContextHolderProvider(InjectorContext injector) {
        super();
        AvatarSessionScope scope;
        // Context-scoped singleton lookup
        synchronized (AvatarSessionScope.class) {
            // The lookup runs under the class lock, so two callers in the same scope cannot both
            // create an instance.
            ContextScopedInjection holder = AvatarSessionScope.sInstanceHolder = ContextScopedInjection.obtain(AvatarSessionScope.sInstanceHolder);
            ContextScopedInjection current;
            try {
                // When enter returns true, no instance exists yet for this scope, so one is built
                // with the scope-aware injector; otherwise the stored value is reused.
                if (holder.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) AvatarSessionScope.sInstanceHolder.getScopeAwareInjector();
                    AvatarSessionScope.sInstanceHolder.value = new AvatarSessionScope(scopedInjector);
                }
                current = AvatarSessionScope.sInstanceHolder;
                scope = (AvatarSessionScope) current.value;
            } catch (Throwable e) {
                // On any failure the holder is released before rethrowing, so the scope is not
                // left entered.
                AvatarSessionScope.sInstanceHolder.release();
                throw e;
            }
            // The success path also releases, so every enter is paired with exactly one release.
            current.release();
        }
        this.sessionScope = scope;
        this.avatarData = AvatarEditorData.getInstance(injector);
        this.logger = AvatarEditorLogger.getInstance(injector);
        // The fetcher shares the scope's executor, so background fetches run on the same executor
        // as the rest of the session.
        this.backgroundFetcher = new BackgroundFetcher(scope.executor, this.avatarData);
    }
}
