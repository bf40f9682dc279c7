package app.livingroom;

/**
 * The announcement's notification toggle: the broadcaster turns notifications from the target on,
 * anyone else turns them off.
 */
public final class ToggleAction extends LiveCtaAction {
    public final LiveSubscriptionToggler logger;

    private ToggleAction(InjectorContext injector) {
        this.logger = new LiveSubscriptionToggler(injector);
    }

    public static final ToggleAction create(InjectorContext injector) {
        return new ToggleAction(injector);
    }
}
