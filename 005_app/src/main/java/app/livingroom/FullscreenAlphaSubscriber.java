/*
 * Turns player control alpha events into a visibility flag, isAnimating, on the landscape
 * non-interruptive ad plugin. The component is refreshed only when the flag flips, and the flag is
 * copied to the current video's break state as controlsVisible. AdBreakFullscreenSubscriber2
 * shares isAnimating and isFullscreenPending with this class.
 */
package app.livingroom;

public final class FullscreenAlphaSubscriber extends EventSubscriber5 {
    public final NonInterruptiveAdLandscapePlugin owner;

    public FullscreenAlphaSubscriber(NonInterruptiveAdLandscapePlugin plugin) {
        this.owner = plugin;
    }

    @Override
    public final Class getEventClass() {
        return AlphaEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AlphaEvent alphaEvent = (AlphaEvent)event;
        float alpha = alphaEvent.alpha;
        // Only fully opaque (1.0) or fully transparent (0.0) alphas count. Values in between, such
        // as 0.5 during a fade, are ignored.
        if (alpha != 1.0f && alpha != 0.0f) {
            return;
        }
        boolean visible = false;
        if (alpha == 1.0f) {
            visible = true;
        }

        NonInterruptiveAdLandscapePlugin landscapePlugin = this.owner;
        // An unchanged flag returns early. Repeated 1.0 events therefore neither refresh the
        // component nor touch the break state.
        if (landscapePlugin.isAnimating == visible) {
            return;
        }

        landscapePlugin.isAnimating = visible;
        // Skipped while AdBreakFullscreenSubscriber2 is inside its own refresh, so the two do not
        // overlap.
        if (!landscapePlugin.isFullscreenPending) {
            NonInterruptiveAdLandscapePlugin.updateComponent(this.owner, true);
        }
        NonInterruptiveAdLandscapePlugin currentPlugin = this.owner;
        RichVideoPlayer player = ((RichVideoPlayerPlugin)currentPlugin).richVideoPlayer;
        // Break state is looked up by video id, so there is nothing to update without a player or
        // an id.
        if (player != null && player.getVideoId() != null) {
            CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker)ServiceLocator.get(0, 33050, currentPlugin.serviceRegistry);
            String videoId = player.getVideoId();
            AdBreakStateMachine2 breakState = tracker.getBreakState(videoId);
            if (breakState != null) {
                breakState.controlsVisible = this.owner.isAnimating;
            }
        }
    }
}
