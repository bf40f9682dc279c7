package app.livingroom;

import com.facebook.mobileconfig.MobileConfigCxxChangeListener;

import java.util.Set;

/**
 * Passes a mobile config update on to the listeners the modules contribute, and clears the browser
 * prefetch cache, whose pages were fetched under the old config. A listener that fails is reported
 * and the others are still told.
 */
public final class MobileConfigListenerImpl implements MobileConfigCxxChangeListener {
    public final Set listeners;
    public final CacheService prefetchCache;
    public final ManagedProvider errorReporterProvider;
    public final Provider bindingProvider;

    public MobileConfigListenerImpl(Set listeners, CacheService prefetchCache, ManagedProvider errorReporterProvider, Provider bindingProvider) {
        this.listeners = listeners;
        this.prefetchCache = prefetchCache;
        this.errorReporterProvider = errorReporterProvider;
        this.bindingProvider = bindingProvider;
    }

    @Override
    public final void onConfigChanged(String[] changedParams) {
        for (Object listener : this.listeners) {
            if (listener instanceof MobileConfigCxxChangeListener) {
                try {
                    ((MobileConfigCxxChangeListener) listener).onConfigChanged(changedParams);
                } catch (RuntimeException e) {
                    ((ErrorReporter) this.errorReporterProvider.get()).report(e);
                }
            }
        }
        this.prefetchCache.clear();
    }
}
