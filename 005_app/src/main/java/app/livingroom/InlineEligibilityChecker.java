package app.livingroom;

/**
 * Whether a feed video may play inline where it is shown (binding 32845): it needs its video
 * params and an origin, and a sponsored video never does.
 */
public final class InlineEligibilityChecker {
    public InlineEligibilityChecker(InjectorContext injectorContext) {
    }

    public final boolean check(RichVideoPlayerParams params, PlayerOrigin playerOrigin) {
        return playerOrigin != null && params.videoParams != null && !params.videoParams.isSponsoredVideo();
    }
}
