package app.livingroom;

import com.facebook.user.model.User;

/**
 * What the new-account flow needs to tell how long ago the viewer registered: the logged-in user,
 * the clock and the gate that turns the check on.
 */
public final class RegistrationAgeChecker {
    public final Provider<User> userProvider;
    public final Clock5 clock;
    public final GatekeeperStore gatekeeper;

    public RegistrationAgeChecker(InjectorContext injector) {
        this.userProvider = UserIdProviderFactory.createUserProvider(injector);
        this.clock = ClockFactory.create();
        this.gatekeeper = MobileConfigProvider.create(injector);
    }
}
