package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.ContextScoped;

/**
 * What a composer system is made with in one injection context: the composer's configuration
 * provider, its event logger, the viewer's context and the provider of the composer's types. Bound
 * at 41351, it also runs the experiment operations (sync_qe, sync_sessionless_qe, log_to_qe); the
 * experiment server is not reached from this build, so each succeeds with no result.
 */
@ContextScoped
public final class ComposerConfigHolder implements OperationRunner {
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

    @Override
    public OperationResult run(OperationParams params) {
        return OperationResult.SUCCESS;
    }
}
