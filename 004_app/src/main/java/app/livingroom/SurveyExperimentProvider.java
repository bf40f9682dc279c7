/*
 * Lazily builds a single context-scoped provider wrapper per injection scope, created under a
 * class lock through a shared scope store.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class SurveyExperimentProvider extends ProviderFactory4 {
    public final APAProviderShape0S0000000 provider;
    
    /**
     * Static and shared by every call; each call refreshes it from obtain before use.
     */
    private static ContextScopedInjection scopeStore;

    private SurveyExperimentProvider(InjectorContext lp) {
        super();
        this.provider = new APAProviderShape0S0000000(lp, 1602);
    }

    public static final SurveyExperimentProvider getInstance(InjectorContext lp) {
        synchronized (SurveyExperimentProvider.class) {
            scopeStore = ContextScopedInjection.obtain(scopeStore);
            try {
                // A new instance is built only when enter returns true, using the scope-aware
                // injector; otherwise the stored value is returned.
                if (scopeStore.enter(lp)) {
                    lp = (InjectorContext) scopeStore.getScopeAwareInjector();
                    scopeStore.value = new SurveyExperimentProvider(lp);
                }
                SurveyExperimentProvider surveyExperimentProvider = (SurveyExperimentProvider) scopeStore.value;
                return surveyExperimentProvider;
            } finally {
                // Release runs in finally, so the scope is left even if construction throws.
                scopeStore.release();
            }
        }
    }
}
