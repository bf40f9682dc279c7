package X;

import app.livingroom.FeedProps;
import app.livingroom.InjectorContext;
import app.livingroom.VideoPlaybackChecker;

/** Whether a story's video may open in the immersive player: it needs a story to hang on. */
public final class ImmersivePlayerEligibility extends VideoPlaybackChecker {
    public ImmersivePlayerEligibility(InjectorContext injector) {
        super(injector);
    }

    public static boolean isEligible(ImmersivePlayerEligibility eligibility, FeedProps storyProps, boolean fromChannel, boolean fromWatch) {
        return storyProps != null && storyProps.value != null;
    }
}
