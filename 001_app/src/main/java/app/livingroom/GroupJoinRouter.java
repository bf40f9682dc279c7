package app.livingroom;

/** Routes a group join to its screen, made once for the app. */
public final class GroupJoinRouter {
    public final InjectorContext injector;

    public GroupJoinRouter(InjectorContext injector) {
        this.injector = injector;
    }

    private static volatile GroupJoinRouter sSingleton;

    /** The one group join router of the app, made from the application injector on first use. */
    public static GroupJoinRouter getInstance(InjectorContext injectorContext) {
        if (sSingleton == null) {
            synchronized (GroupJoinRouter.class) {
                if (sSingleton == null) {
                    sSingleton = new GroupJoinRouter(injectorContext.getApplicationInjector());
                }
            }
        }
        return sSingleton;
    }
}
