/*
 * Player event carrying keyframe params. HeadingAnimationSubscriber uses their heading as the
 * animation target.
 */
package app.livingroom;

import com.facebook.spherical.video.model.KeyframeParams;

public final class HeadingEvent extends BasePlayerEvent {
    public KeyframeParams params;

    public HeadingEvent(KeyframeParams keyframeParams) {
        this.params = keyframeParams;
    }
}
