package app.livingroom;

import com.facebook.user.model.User;

/**
 * What the game share requests run with: the scope their services resolve through and the
 * logged-in user who sends them.
 */
public final class GameShareParent {
    public ScopeSnapshot provider;
    public final User userIdentity;

    private GameShareParent(InjectorContext injector) {
        this.provider = new ScopeSnapshot(3, injector);
        this.userIdentity = UserIdProviderFactory.getLoggedInUser(injector);
    }

    public static final GameShareParent create(InjectorContext injector) {
        return new GameShareParent(injector);
    }
}
