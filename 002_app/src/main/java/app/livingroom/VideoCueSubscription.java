package app.livingroom;

import com.google.common.collect.ImmutableList;

/** A living room's subscription to the cues of the story it shows, and who hears them. */
public final class VideoCueSubscription {
    public final Object listener;
    public final String storyId;
    public final ImmutableList cues;

    public VideoCueSubscription(VideoCueSubscriptionBuilder builder) {
        this.listener = builder.listener;
        this.storyId = builder.storyId;
        this.cues = builder.cues;
    }
}
