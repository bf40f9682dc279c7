package app.livingroom;

/**
 * Resolves the signed-in user from the injector once, at construction.
 */
public final class UserIdHolder {
    public final String userId;

    public UserIdHolder(InjectorContext context) {
        this.userId = UserIdProvider.getUserId(context);
    }
}
