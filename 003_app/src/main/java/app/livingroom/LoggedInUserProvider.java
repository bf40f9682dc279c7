package app.livingroom;

/** The signed-in user of the injector's scope, as the upsell components show and log it. */
public final class LoggedInUserProvider {
    public final InjectorContext injector;

    public LoggedInUserProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public final String getUserId() {
        return UserIdProvider.getUserId(this.injector);
    }
}
