package app.livingroom;

/** The signed-in viewer the notification settings are logged for; made once for the app. */
public final class UserContext {
    public static volatile UserContext instance;
    public final String userId;

    public UserContext(InjectorLike injector) {
        this.userId = UserIdProvider.getUserId(injector);
    }
}
