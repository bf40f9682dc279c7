package app.livingroom;

/** The group join callbacks the injector makes from what it is given. */
public final class GroupJoinCallbacks {
    public final InjectorContext injector;

    public GroupJoinCallbacks(InjectorContext injector) {
        this.injector = injector;
    }
}
