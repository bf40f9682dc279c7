/*
 * Bundles an executor, a graph client and two other services drawn from one injector;
 * FullscreenGltfFragment.onCreate creates it through scopeHolder when the scope's enter call
 * returns true.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

import java.util.concurrent.ExecutorService;

@ContextScoped
public final class FullscreenGltfDependencies {
    /**
     * Reused across calls; FullscreenGltfFragment reads and reassigns it only while holding this
     * class's lock.
     */
    public static ContextScopedInjection scopeHolder;
    public final FeedGatekeeper eventTracker;
    public final ExecutorService executorService;
    public final GraphServiceClient gltfFetcher;
    public final NtContextProvider assetStore;

    public FullscreenGltfDependencies(InjectorContext injectorContext) {
        this.executorService = ExecutorProvider.get(injectorContext);
        this.gltfFetcher = GraphServiceClient.get(injectorContext);
        this.eventTracker = FeedGatekeeper.get(injectorContext);
        this.assetStore = NtContextProvider.get(injectorContext);
    }
}
