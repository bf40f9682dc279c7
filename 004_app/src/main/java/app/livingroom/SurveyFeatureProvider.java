/*
 * Same scoped-singleton pattern as SurveyExperimentProvider, wrapping a provider for a different
 * key.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class SurveyFeatureProvider extends ProviderFactory4 {
    public final APAProviderShape0S0000000 provider;

    private static ContextScopedInjection scopeStore;

    private SurveyFeatureProvider(InjectorContext lp) {
        provider = new APAProviderShape0S0000000(lp, 1625);
    }

    /**
     * Under the class lock, builds an instance only when enter returns true, then returns whatever
     * the scope store holds.
     */
    public static final SurveyFeatureProvider getInstance(InjectorContext lp) {
        synchronized (SurveyFeatureProvider.class) {
            scopeStore = ContextScopedInjection.obtain(scopeStore);
            try {
                if (scopeStore.enter(lp)) {
                    lp = (InjectorContext) scopeStore.getScopeAwareInjector();
                    scopeStore.value = new SurveyFeatureProvider(lp);
                }
                SurveyFeatureProvider surveyFeatureProvider = (SurveyFeatureProvider) scopeStore.value;
                return surveyFeatureProvider;
            } finally {
                // The scope store is released on every exit path, including when construction
                // throws.
                scopeStore.release();
            }
        }
    }
}
