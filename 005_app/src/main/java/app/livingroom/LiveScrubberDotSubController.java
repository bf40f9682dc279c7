package app.livingroom;

/**
 * The scrubber dots of a live video's ad breaks, placed strictly at the positions the broadcast gives them. It follows the playback session its ad break controller binds it to.
 */
public final class LiveScrubberDotSubController extends ScrubberDotSubController {
    public final InjectorContext injector;

    public LiveScrubberDotSubController(InjectorContext injector) {
        this.injector = injector;
    }
}
