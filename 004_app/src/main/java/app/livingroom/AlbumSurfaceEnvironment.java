/*
 * Sets up the album surface's feed environment. The constructor builds an invalidator from the
 * first provider and the runnable, then eagerly builds an AlbumUnitLoader wired from the second
 * provider's dependencies and from this environment. createDataSource returns that one loader on
 * every call. Listeners set later are handed to the invalidator as its delegate.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.inject.APAProvider;
import com.facebook.intent.feed.FeedIntentModule;

public final class AlbumSurfaceEnvironment extends AbstractStoryHost
        implements ListenerOwner {
    /**
     * Static and shared by every instance, since the surface type carries no per-instance data.
     */
    private static final ActionContextInfo albumSurfaceType = new AlbumSurfaceType();

    private final UnitLoader dataSource;
    private final DelegatingInvalidator surfaceController;

    public AlbumSurfaceEnvironment(
            APAProvider apaProvider1,
            APAProvider apaProvider2,
            Context context,
            Runnable runnable,
            ReactionRuntime runtime) {
        super(context, runnable, runtime);
        this.surfaceController = apaProvider1.createInvalidator(runnable);

        AlbumUnitLoader albumUnitLoader;
        try {
            // The loader receives this environment before dataSource is assigned. While the
            // constructor runs, createDataSource on this object still returns null.
            albumUnitLoader = new AlbumUnitLoader(
                    ContextProvider.get(apaProvider2),
                    ProviderFactory2.get(17026, apaProvider2),
                    FeedIntentModule.get9905Provider(apaProvider2),
                    ComposerLauncher.getInstance(apaProvider2),
                    ProviderFactory2.get(10542, apaProvider2),
                    ProviderFactory2.get(10540, apaProvider2),
                    ProviderFactory2.get(17193, apaProvider2),
                    AnalyticsClientModule.get(apaProvider2),
                    ServiceFactory2.get(apaProvider2),
                    Toaster.get(apaProvider2),
                    ActionEventBus.get(apaProvider2),
                    MainThreadExecutor2.get(apaProvider2),
                    ProviderFactory2.get(17385, apaProvider2),
                    ProviderFactory2.get(9074, apaProvider2),
                    ProviderFactory2.get(8382, apaProvider2),
                    LoggerProvider.get(apaProvider2),
                    this
            );
        } catch (Throwable th) {
            throw th;
        }

        this.dataSource = albumUnitLoader;
    }

    @Override
    public final ActionContextInfo getFeedType() {
        return albumSurfaceType;
    }

    @Override
    public final UnitLoader createDataSource() {
        return this.dataSource;
    }

    @Override
    public final void setListener(AdBreakController3 listener) {
        // The invalidator built in the constructor stays the same; only its delegate is set here.
        this.surfaceController.setDelegate(listener);
    }
}
