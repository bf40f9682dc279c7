/*
 * Context-scoped tracker that logs how long feed units stayed visible on the public pages view.
 * getInstance reuses the instance held by the shared ContextScopedInjection under a class-wide
 * lock, creating it only when enter reports a new scope. recordTime forwards only FeedUnit keys to
 * renderFeedUnit, which logs the duration to the viewport logger tagged pages_public_view.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class PagesPublicViewHandler extends CardVisibilityTracker {
    private static ContextScopedInjection scopedInjection;
    public ScopeSnapshot injector;

    @Override
    public final void renderFeedUnit(Object obj, ProfileInfo profileInfo, Integer num, long j) {
        FeedUnit feedUnit = (FeedUnit) obj;
        ((ViewportLogger) ServiceLocator.resolve(0, 33316, this.injector)).logDuration(FeedProps.create(feedUnit), feedUnit, j, "pages_public_view", null);
    }

    public static final PagesPublicViewHandler getInstance(InjectorContext injectorContext) {
        PagesPublicViewHandler pagesPublicViewHandler;
        synchronized (PagesPublicViewHandler.class) {
            // obtain and enter are balanced by release on both the normal path and the failure
            // path, where the throwable is rethrown after releasing.
            scopedInjection = ContextScopedInjection.obtain(scopedInjection);
            ContextScopedInjection injection;
            try {
                if (scopedInjection.enter(injectorContext)) {
                    injectorContext = (InjectorContext) scopedInjection.getScopeAwareInjector();
                    // A new instance is built with the scope-aware injector and a clock from
                    // ClockProvider, which goes to the superclass.
                    scopedInjection.value = new PagesPublicViewHandler(injectorContext, ClockProvider.get());
                }
                injection = scopedInjection;
                pagesPublicViewHandler = (PagesPublicViewHandler) injection.value;
            } catch (Throwable th) {
                scopedInjection.release();
                throw th;
            }
            injection.release();
        }
        return pagesPublicViewHandler;
    }

    private PagesPublicViewHandler(InjectorContext injectorContext, Clock5 bg) {
        super(bg);
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    /** The start time of each running view timer, by the unit viewed; null once recorded. */
    public final BaseMap timers = new BaseMap();

    /** Records the time a unit was viewed for. */
    public final void recordTime(Object key, LoggingParams params, Integer source, long durationMs) {
        // Non-FeedUnit keys are dropped; params are ignored and profileInfo is passed as null.
        if (key instanceof FeedUnit) {
            renderFeedUnit(key, null, source, durationMs);
        }
    }
}
