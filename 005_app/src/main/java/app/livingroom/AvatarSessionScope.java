/*
 * Per-context holder of the executor, GraphQL client and screen metrics, plus the last sticker
 * cached by AvatarResultCallback.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.concurrent.ExecutorService;

@ContextScoped
public final class AvatarSessionScope {
    /**
     * Static slot used by ContextHolderProvider's context-scoped lookup so one instance is shared
     * per scope.
     */
    public static ContextScopedInjection sInstanceHolder;
    public final ExecutorService executor;
    public final GraphServiceClient graphServiceClient;
    /**
     * Mutable; it stays null until a query result supplies every required sticker field.
     */
    public StickerNuxText cachedAvatar;
    public final ScreenMetrics2 screenMetrics;

    public AvatarSessionScope(final InjectorContext injector) {
        super();
        this.screenMetrics = ScreenMetrics2.getInstance(injector);

        this.graphServiceClient = GraphServiceClient.getInstance(injector);

        this.executor = ExecutorProvider.getExecutorService(injector);
    }
}
