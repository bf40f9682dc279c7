package app.livingroom;

/** The thread screen a thread's actions (open, mute, notifications) are taken from; it lends them its services. */
public final class ThreadViewHost {
    public final ScopeSnapshot injector;

    public ThreadViewHost(InjectorLike injector) {
        this.injector = new ScopeSnapshot(4, injector);
    }
}
