package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Gathers thirteen collaborators into final fields: viewer context, two config providers, shared
 * preferences, settings and status helpers, a data cache, an action builder, another helper, a
 * time source, two further providers and a device id provider. It does no work of its own; each
 * field is set once in the constructor and never reassigned, so what it offers is only what its
 * fields offer.
 */
public final class ComposerSessionPresenter {
    public final ViewerContextProvider viewerCtx;
    public final ProviderFactory2 mobileConfig;
    public final FbSharedPreferences sharedPreferences;
    public final ComposerSettingsHelper settingsHelper;
    public final ProviderFactory mimeProvider;
    public final ProviderFactory2 formatProvider;
    public final ComposerDataCache dataCache;
    public final ComposerActionBuilder actionBuilder;
    public final ComposerHelperA helperA;
    public final TimeSource timeSource;
    public final ComposerStatusTracker statusTracker;
    public final ProviderFactory attachProvider;
    public final DeviceIdProvider deviceIdProvider;

    /**
     * Arguments are stored as given with no null checks, so a null passed here surfaces only when
     * code reading that field calls into it.
     */
    public ComposerSessionPresenter(ViewerContextProvider viewerCtx, ProviderFactory2 mobileConfig, FbSharedPreferences sharedPreferences, ComposerSettingsHelper settingsHelper, ProviderFactory mimeProvider, ProviderFactory2 formatProvider, ComposerDataCache dataCache, ComposerActionBuilder actionBuilder, ComposerHelperA helperA, TimeSource timeSource, ComposerStatusTracker statusTracker, ProviderFactory attachProvider, DeviceIdProvider deviceIdProvider) {
        this.viewerCtx = viewerCtx;
        this.mobileConfig = mobileConfig;
        this.sharedPreferences = sharedPreferences;
        this.settingsHelper = settingsHelper;
        this.mimeProvider = mimeProvider;
        this.formatProvider = formatProvider;
        this.dataCache = dataCache;
        this.actionBuilder = actionBuilder;
        this.helperA = helperA;
        this.timeSource = timeSource;
        this.statusTracker = statusTracker;
        this.attachProvider = attachProvider;
        this.deviceIdProvider = deviceIdProvider;
    }
}
