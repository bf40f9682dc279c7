package app.livingroom;

/**
 * Resolves the signed-in user from the injector once, at construction.
 */
public final class ServiceHolder6 {
    public final String userId;

    public ServiceHolder6(InjectorContext context) {
        this.userId = UserIdProvider.getUserId(context);
    }
}
