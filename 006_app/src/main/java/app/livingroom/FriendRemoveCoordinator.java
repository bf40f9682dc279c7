package app.livingroom;

import android.content.Context;

/**
 * The profile's friending (service 17169): removes friends through the friendship manager (17168)
 * and sends friend requests through its friending client, under the gates of experiments.
 */
public class FriendRemoveCoordinator {
    public final FriendshipManager friendshipManager;
    public final FriendingClient friendingClient;
    public final GatekeeperStore experiments;

    public FriendRemoveCoordinator(InjectorLike injector) {
        this.friendshipManager = (FriendshipManager) ServiceLocator.get(0, 17168, injector);
        this.friendingClient = new FriendingClient(injector, (Context) ServiceLocator.get(0, 41360, injector));
        this.experiments = (GatekeeperStore) ServiceLocator.get(0, 41425, injector);
    }
}
