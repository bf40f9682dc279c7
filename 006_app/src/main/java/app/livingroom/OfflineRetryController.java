package app.livingroom;

import com.facebook.common.network.FbNetworkManager;

import javax.inject.Provider;

/**
 * What the offline retry header needs to schedule the automatic retry of a story that failed to
 * post: the pending stories, each story's retry state, connectivity and the retry handler.
 */
public final class OfflineRetryController {
    public final InjectorLike context;
    public final PendingStoryStore pendingStoryStore;
    public final Provider storyRegistry;
    public final FbNetworkManager networkManager;
    public final OfflineRetryHandler handler;

    public OfflineRetryController(InjectorLike context, PendingStoryStore pendingStoryStore, Provider storyRegistry, FbNetworkManager networkManager, OfflineRetryHandler handler) {
        this.context = context;
        this.pendingStoryStore = pendingStoryStore;
        this.storyRegistry = storyRegistry;
        this.networkManager = networkManager;
        this.handler = handler;
    }

    public static OfflineRetryController getInstance(final InjectorLike injector) {
        return new OfflineRetryController(injector, PendingStoryStore.getInstance((InjectorContext) injector),
            new Provider() {
                @Override
                public Object get() {
                    return OfflineStoryRegistry.getInstance(injector);
                }
            },
            FbNetworkManager.getInstance(injector), OfflineRetryHandler.getInstance(injector));
    }
}
