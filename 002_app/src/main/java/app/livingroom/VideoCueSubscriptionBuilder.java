package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The parts of a VideoCueSubscription, set one by one before it is made. */
public final class VideoCueSubscriptionBuilder {
    /** The state of the component whose store hears the cues. */
    public Object listener;
    public String storyId;
    public ImmutableList cues;
}
