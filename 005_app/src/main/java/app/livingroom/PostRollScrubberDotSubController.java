package app.livingroom;

/**
 * The scrubber dot of a video's post-roll ad break, at the end of the video. It follows the playback session its ad break controller binds it to.
 */
public final class PostRollScrubberDotSubController extends ScrubberDotSubController {
    public final InjectorContext injector;

    public PostRollScrubberDotSubController(InjectorContext injector) {
        this.injector = injector;
    }
}
