package app.livingroom;

/**
 * Logs taps on the toast an on-feed messaging ad shows once a message is sent (25721); the
 * analytics logger is read through its scope.
 */
public class ToastClickLogger {
    public final ScopeSnapshot injector;

    public ToastClickLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }
}
