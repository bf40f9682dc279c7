package app.livingroom;

/**
 * A part of the Social Player's video player that takes its state before the player does: loaded
 * and reloaded with it ahead of the player's own work.
 */
public final class AuxiliaryController extends SocialPlayerController {
    public AuxiliaryController(InjectorContext injector) {
        super(ContextProvider.get(injector));
    }

    @Override
    public String getControllerName() {
        return "SocialPlayerVideoAuxiliaryController";
    }
}
