package app.livingroom;

import com.facebook.inject.ContextScoped;

/**
 * What a composer system is made with in one injection context: the composer's configuration
 * provider, its event logger, the viewer's context and the provider of the composer's types.
 */
@ContextScoped
public final class ComposerConfigHolder {
    public static ContextScopedInjection instance;

    public final ComposerConfigProvider configProvider;
    public final ComposerEventLogger eventLogger;
    public final ViewerContextProvider viewerContextProvider;
    public final ProviderFactory typeProvider;

    public ComposerConfigHolder(ComposerConfigProvider configProvider, ComposerEventLogger eventLogger, ViewerContextProvider viewerContextProvider, ProviderFactory typeProvider) {
        this.configProvider = configProvider;
        this.eventLogger = eventLogger;
        this.viewerContextProvider = viewerContextProvider;
        this.typeProvider = typeProvider;
    }
}
