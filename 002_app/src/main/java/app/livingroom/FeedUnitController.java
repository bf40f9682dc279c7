/*
 * Bundles the dependencies a feed unit controller is built with. These include the injector, the
 * unit's source and environment, a context, and a composer launcher. There are also an analytics
 * logger, a reaction session store, an action event bus and a main thread executor, plus a graph
 * service client, a viewer context provider and several provider factories. Each is passed to the
 * one constructor and stored unchanged in a public final field. The class has no methods, so all
 * use of these dependencies happens in callers that read the fields.
 */
package app.livingroom;

import android.content.Context;

public class FeedUnitController {
    public final InjectorLike injector;
    public final FeedUnitSource source;
    public final FeedEnvironment environment;
    public final Context context;
    public final ProviderFactory2 provider17026;
    public final LazyProvider lazyProvider;
    public final ComposerLauncher composerLauncher;
    public final ProviderFactory2 provider10542;
    public final ProviderFactory2 provider10540;
    public final ProviderFactory2 provider17193;
    public final AnalyticsLogger analyticsLogger;
    public final ReactionSessionStore reactionSessionStore;
    public final Provider provider;
    public final InstanceProvider instanceProvider;
    public final ActionEventBus actionEventBus;
    public final MainThreadExecutor2 mainThreadExecutor2;
    public final ProviderFactory2 provider17385;
    public final ProviderFactory2 provider9074;
    public final ProviderFactory2 provider8382;
    /**
     * Passed in like every other dependency, rather than taken from
     * FeedUnitActionConfig.getInstance here.
     */
    public final FeedUnitActionConfig feedUnitActionConfig;
    public final GraphServiceClient graphServiceClient;
    public final ProviderFactory provider17378;
    public final ViewerContextProvider2 viewerContextProvider2;
    public final ProviderFactory provider17103;
    public final ProviderFactory provider9859;

    /**
     * Arguments map one to one onto the fields of the same name, in declaration order. Adding a
     * dependency takes a parameter, a field and an assignment, and every call site must pass the
     * new argument in its position.
     */
    public FeedUnitController(InjectorLike injector, FeedUnitSource source, FeedEnvironment environment, Context context, ProviderFactory2 provider17026, LazyProvider lazyProvider, ComposerLauncher composerLauncher, ProviderFactory2 provider10542, ProviderFactory2 provider10540, ProviderFactory2 provider17193, AnalyticsLogger analyticsLogger, ReactionSessionStore reactionSessionStore, Provider provider, InstanceProvider instanceProvider, ActionEventBus actionEventBus, MainThreadExecutor2 mainThreadExecutor2, ProviderFactory2 provider17385, ProviderFactory2 provider9074, ProviderFactory2 provider8382, FeedUnitActionConfig feedUnitActionConfig, GraphServiceClient graphServiceClient, ProviderFactory provider17378, ViewerContextProvider2 viewerContextProvider2, ProviderFactory provider17103, ProviderFactory provider9859) {
        this.injector = injector;
        this.source = source;
        this.environment = environment;
        this.context = context;
        this.provider17026 = provider17026;
        this.lazyProvider = lazyProvider;
        this.composerLauncher = composerLauncher;
        this.provider10542 = provider10542;
        this.provider10540 = provider10540;
        this.provider17193 = provider17193;
        this.analyticsLogger = analyticsLogger;
        this.reactionSessionStore = reactionSessionStore;
        this.provider = provider;
        this.instanceProvider = instanceProvider;
        this.actionEventBus = actionEventBus;
        this.mainThreadExecutor2 = mainThreadExecutor2;
        this.provider17385 = provider17385;
        this.provider9074 = provider9074;
        this.provider8382 = provider8382;
        this.feedUnitActionConfig = feedUnitActionConfig;
        this.graphServiceClient = graphServiceClient;
        this.provider17378 = provider17378;
        this.viewerContextProvider2 = viewerContextProvider2;
        this.provider17103 = provider17103;
        this.provider9859 = provider9859;
    }
}
