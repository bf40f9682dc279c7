/*
 * Context-scoped provider factory that wraps a provider built with id 1547. getInstance runs under
 * the class lock and obtains the static scope holder. When enter returns true, it stores a new
 * instance built with the holder's scope-aware injector, and otherwise it reuses the stored value.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ScopedSurveyProvider extends ProviderFactory {
    private static ContextScopedInjection scopeHolder;
    public final APAProviderShape0S0000000 provider;

    private ScopedSurveyProvider(InjectorContext lp) {
        super(1547, lp);
        this.provider = new APAProviderShape0S0000000(lp, 1547);
    }

    // Returns the instance for the current context scope, creating it on first entry.
    public static final ScopedSurveyProvider getInstance(InjectorContext lp) {
        synchronized (ScopedSurveyProvider.class) {
            ContextScopedInjection holder =
                    scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            ContextScopedInjection current;
            ScopedSurveyProvider instance;
            try {
                if (holder.enter(lp)) {
                    InjectorContext lp2 =
                            (InjectorContext) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new ScopedSurveyProvider(lp2);
                }
                current = scopeHolder;
                instance = (ScopedSurveyProvider) current.value;
            } catch (Throwable th) {
                scopeHolder.release();
                throw th;
            }
            current.release();
            return instance;
        }
    }
}
