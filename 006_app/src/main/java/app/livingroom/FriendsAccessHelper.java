package app.livingroom;

/**
 * The friend list's access to the viewer's friends, through which a tap on a friend can tag them.
 */
public final class FriendsAccessHelper {
    public final InjectorLike injector;

    public FriendsAccessHelper(InjectorLike injector) {
        this.injector = injector;
    }

    public static FriendsAccessHelper get(InjectorLike injector) {
        return new FriendsAccessHelper(injector);
    }
}
