package app.livingroom;

/** The group join launcher the injector makes from what it is given. */
public final class GroupJoinLauncher {
    public final InjectorContext injector;

    public GroupJoinLauncher(InjectorContext injector) {
        this.injector = injector;
    }
}
