package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Starts the pill's controller when its video plays and stops it when the video pauses or ends;
 * a stopped video drops to a count of 0. Other videos' events are ignored.
 */
public final class CvcStateListener extends CvcPlayerStateSubscriber {
    public final String videoId;
    public final ComponentContext context;
    public final CvcController controller;
    public final CvcRegistry registry;

    public CvcStateListener(String videoId, ComponentContext context, CvcController controller, CvcRegistry registry) {
        this.videoId = videoId;
        this.context = context;
        this.controller = controller;
        this.registry = registry;
    }

    @Override
    public final void handleEvent(Event event) {
        PlayerStateChangedEvent stateEvent = (PlayerStateChangedEvent) event;
        if (this.videoId == null || !this.videoId.equals(stateEvent.videoId)) {
            return;
        }
        if (stateEvent.state.isPlayingOrAttempting()) {
            this.controller.start();
        } else if (this.controller.active && (stateEvent.state == PlayerState2.PAUSED || stateEvent.state == PlayerState2.PLAYBACK_COMPLETE)) {
            this.controller.stop();
            ConcurrentViewCountComponent2.dispatchCvcCountUpdate(this.context, 0);
        }
    }
}
