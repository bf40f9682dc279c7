/*
 * Sets up the Pages recommendations feed environment with a no-op runnable and the empty callback
 * provider. Unlike the album and events environments, it builds no invalidator and keeps no
 * loader. Each createDataSource call constructs a new PagesSurfaceRecommendationsFeed from
 * dependencies resolved through its own APAProvider. The feed type is the
 * RecommendationsFeedSurfaceType singleton.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.inject.APAProvider;
import com.facebook.intent.feed.FeedIntentModule;

public final class PagesRecommendationsFeedEnvironment extends
        AbstractStoryHost implements DataSourceOwner {
    private final APAProvider provider;

    public PagesRecommendationsFeedEnvironment(
            InjectorContext injectorContext,
            Context context) {
        super(context, noOpRunnable, EmptyCallbackProvider.INSTANCE);
        this.provider = new APAProvider(
                injectorContext,
                1811);
    }

    @Override
    public final
    ActionContextInfo getFeedType() {
        return RecommendationsFeedSurfaceType.INSTANCE;
    }

    @Override
    public final
    UnitLoader createDataSource() {
        // Callers that need a single feed must keep the result. The argument order must match
        // PagesSurfaceRecommendationsFeed's constructor, which differs from AlbumUnitLoader's;
        // here, for example, this environment is the second argument rather than the last.
        APAProvider provider = this.provider;
        try {
            return new PagesSurfaceRecommendationsFeed(
                    ContextProvider.get(provider),
                    this,
                    FeedIntentModule.get9905Provider(provider),
                    ComposerLauncher.getInstance(provider),
                    ProviderFactory2.get(10542, provider),
                    ProviderFactory2.get(10540, provider),
                    ProviderFactory2.get(17193, provider),
                    MainThreadExecutor2.fromProvider(provider),
                    ActionEventBus.get(provider),
                    AnalyticsClientModule.get(provider),
                    ServiceFactory2.get(provider),
                    ProviderFactory2.get(17026, provider),
                    Toaster.get(provider),
                    ProviderFactory2.get(17385, provider),
                    ProviderFactory2.get(9074, provider),
                    ProviderFactory2.get(8382, provider),
                    LoggerProvider.get(provider));
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Static, so every environment shares one no-op runnable; it is set when the class loads,
     * before any constructor reads it.
     */
    private static final Runnable noOpRunnable = new NoOpRunnable();
}
