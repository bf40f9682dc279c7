package app.livingroom;

/**
 * A part of the Social Player's video player that follows its state: bound, loaded, reloaded and
 * unloaded with it after the player itself.
 */
public final class ChildController extends SocialPlayerController {
    public ChildController(InjectorContext injector) {
        super(ContextProvider.get(injector));
    }

    @Override
    public String getControllerName() {
        return "SocialPlayerVideoChildController";
    }
}
