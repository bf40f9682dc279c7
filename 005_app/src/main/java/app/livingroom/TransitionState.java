package app.livingroom;

import java.lang.ref.WeakReference;

/**
 * A player handed over between the channel feed and another surface. The feed video component
 * reads the channel video's state with the plugins it carries over, the transition's settings,
 * its sequence number and what decides whether the transition itself plays the video on; the
 * channel feed records the player it hands over, the format it leaves and the params it played.
 */
public final class TransitionState extends AbrController {
    public ChannelFeedVideoState channelState;
    public TransitionConfig config;
    public int sequence;
    public TransitionHelper transitionHelper;
    public WeakReference playerRef;
    public PlayerType from;
    public RichVideoPlayerParams playerParams;

    public TransitionState(InjectorContext injectorContext) {
    }

    public TransitionState(ChannelFeedVideoState channelState, TransitionConfig config, int sequence, TransitionHelper transitionHelper) {
        this.channelState = channelState;
        this.config = config;
        this.sequence = sequence;
        this.transitionHelper = transitionHelper;
    }
}
