package app.livingroom;

/**
 * The scrubber dots of the mid-roll ad breaks of a video that is not live. It follows the playback session its ad break controller binds it to.
 */
public final class AdBreakScrubberDotSubController extends ScrubberDotSubController {
    public final InjectorContext injector;

    public AdBreakScrubberDotSubController(InjectorContext injector) {
        this.injector = injector;
    }
}
