/*
 * Fills the image URL and message of a caller-supplied creative builder for local awareness and
 * wraps the builder in a CreativeAdModel; the constructor passes its services to the shared fetch
 * base class.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FetchLocalAwarenessDataMethod extends FetchBoostedComponentDataMethod {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.api.FetchLocalAwarenessDataMethod";
    public ScopeSnapshot helper;
    public final LocaleProvider storyStore;

    public FetchLocalAwarenessDataMethod(
        InjectorContext injector, GraphServiceClient graphServiceClient, BackgroundTaskManager taskManager,
        ErrorReporter errorReporter, BoostModelUtil boostModelUtil, PerfLoggerProvider perfLoggerProvider
    ) {
        super(graphServiceClient, errorReporter, taskManager, boostModelUtil, perfLoggerProvider);
        this.helper = new ScopeSnapshot(1, injector);
        this.storyStore = LocaleProvider.getInstance(injector);
        ExperimentsHolder.getInstance(injector);
    }

    /**
     * Changes the given builder and keeps every other field the caller set. The promoted object,
     * its page and the chain down to the image must all be present, since any missing link throws
     * NullPointerException.
     */
    public static CreativeAdModel buildLocalAwarenessModel(
        GSTModelShape1S0000000 fB4AppDetailsQueryModel, CreativeAdBuilder creativeAdBuilder
    ) {
        creativeAdBuilder.imageUrl = fB4AppDetailsQueryModel.A8R(1021).A8R(20).A8i(508);
        creativeAdBuilder.message = CreativeSpecHelper.getDefaultMessage(fB4AppDetailsQueryModel);
        return new CreativeAdModel(creativeAdBuilder);
    }
}
