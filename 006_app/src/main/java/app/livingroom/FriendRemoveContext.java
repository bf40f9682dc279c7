package app.livingroom;

/** The profile surface that asks to remove a friend: its injector finds the friendship services. */
public final class FriendRemoveContext {
    public final InjectorLike injector;

    public FriendRemoveContext(InjectorLike injector) {
        this.injector = injector;
    }
}
