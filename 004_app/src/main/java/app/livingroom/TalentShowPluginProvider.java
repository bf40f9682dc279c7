/*
 * Gives out one TalentShowPluginProvider per injection context and uses it to build story plugins.
 * getInstance enters the context scope under a class lock, creates the provider only when enter
 * returns true, reads the stored value and releases the scope. createPlugin then fetches three
 * services from the provider's own ScopeSnapshot and passes them to StoryPluginFactory.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class TalentShowPluginProvider {
    /**
     * Scope holder shared by every caller of getInstance; access to it happens only inside the
     * class-level synchronized block.
     */
    private static ContextScopedInjection scopeHolder;
    private ScopeSnapshot injector;

    /**
     * Service indices 0, 1 and 2 match the ScopeSnapshot size of 3 given in the constructor.
     */
    public final StoryPlugin createPlugin(StoryViewModel storyViewModel, StateStore stateStore) {
    return StoryPluginFactory.create(storyViewModel, stateStore, (IneligibilityReasons) ServiceLocator.getService(0, 9483, this.injector), (StoryUtil) ServiceLocator.getService(1, 9602, this.injector), (StoryServices) ServiceLocator.getService(2, 9478, this.injector));
    }

    private TalentShowPluginProvider(InjectorContext lp) {
        this.injector = new ScopeSnapshot(3, lp);
    }

    public static final TalentShowPluginProvider getInstance(InjectorContext lp) {
        TalentShowPluginProvider talentShowPluginProvider;
        synchronized (TalentShowPluginProvider.class) {
            // obtain receives the previous holder and returns the holder to use, which is stored
            // back into the static field.
            ContextScopedInjection scope = scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            ContextScopedInjection contextScopedInjectionBase;
            try {
                // enter returns true when this context has no stored provider yet, and only then
                // is a new one built with the scope-aware injector.
                if (scope.enter(lp)) {
                    InjectorContext scopedInjector = (InjectorContext) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new TalentShowPluginProvider(scopedInjector);
                }
                contextScopedInjectionBase = scopeHolder;
                talentShowPluginProvider = (TalentShowPluginProvider) contextScopedInjectionBase.value;
            } catch (Throwable th) {
                scopeHolder.release();
                throw th;
            }
            // Release runs only after the provider has been read into a local, so the value
            // returned stays intact.
            contextScopedInjectionBase.release();
        }
        return talentShowPluginProvider;
    }
}
