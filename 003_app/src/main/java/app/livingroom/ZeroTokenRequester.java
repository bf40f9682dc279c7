package app.livingroom;

/**
 * Opens the zero-rating token request screen from the injector's context.
 */
public final class ZeroTokenRequester {
    public final ActivityLauncher activityLauncher;

    public ZeroTokenRequester(InjectorContext scope) {
        this.activityLauncher = new ActivityLauncher(ContextProvider.get(scope));
    }
}
