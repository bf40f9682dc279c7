package app.livingroom;

/** Removes friends from the profile (service 17169) through the friendship manager (17168). */
public class FriendRemoveCoordinator {
    public final FriendshipManager friendshipManager;

    public FriendRemoveCoordinator(InjectorLike injector) {
        this.friendshipManager = (FriendshipManager) ServiceLocator.get(0, 17168, injector);
    }
}
