package app.livingroom;

import com.facebook.inspiration.model.InspirationModelWithSource;

/**
 * Loads camera effects by id for one controller from the effects the app has at hand, and tells
 * the controller how each load ended. A prefetch only fills the controller's cache; a failed load
 * the user waits on also shows the fetch error.
 */
public final class EffectLoader {
    public ScopeSnapshot injector;
    private final EffectStateListener listener;
    private final InspirationLogger2 logger;

    public EffectLoader(InjectorContext context, EffectStateListener listener, InspirationLogger2 logger) {
        this.injector = new ScopeSnapshot(12, context);
        this.listener = listener;
        this.logger = logger;
    }

    public static void logFetchStart(EffectLoader loader, String effectId, String source, boolean isPrefetch) {
        AnalyticsEvent2 event = InspirationLogger2.createSimpleEvent(loader.logger, "effect_fetch_start");
        event.addExtra("effect_id", effectId);
        event.addExtra("source", source);
        event.addExtra("is_prefetch", isPrefetch);
        InspirationLogger2.sendEvent(loader.logger, event);
    }

    /** Logs the end of a fetch started with logFetchStart, with the time it took. */
    public static void logFetchEnd(EffectLoader loader, String effectId, String source, boolean isPrefetch, long durationMs) {
        AnalyticsEvent2 event = InspirationLogger2.createSimpleEvent(loader.logger, "effect_fetch_end");
        event.addExtra("effect_id", effectId);
        event.addExtra("source", source);
        event.addExtra("is_prefetch", isPrefetch);
        event.addExtra("duration_ms", durationMs);
        InspirationLogger2.sendEvent(loader.logger, event);
    }

    public final void loadEffect(String effectId, boolean isPrefetch, boolean bypassCache, String source) {
        logFetchStart(this, effectId, source, isPrefetch);
        long startMs = System.currentTimeMillis();
        Object effect = ((EffectStore) ServiceLocator.getService(0, 49291, this.injector)).getEffect(effectId);
        logFetchEnd(this, effectId, source, isPrefetch, System.currentTimeMillis() - startMs);
        if (!(effect instanceof InspirationModelWithSource)) {
            this.listener.onEffectFailed(effectId);
            if (!isPrefetch) {
                this.listener.showFetchError();
            }
            return;
        }
        InspirationModelWithSource model = (InspirationModelWithSource) effect;
        this.listener.onEffectLoaded(effectId, model);
        if (!isPrefetch && this.listener.isSelectedEffect(effectId)) {
            this.listener.onModelSelected(model);
        }
    }

    /** Loads end as soon as they start, so none is left to cancel. */
    public final void cancelAll() {
    }
}
