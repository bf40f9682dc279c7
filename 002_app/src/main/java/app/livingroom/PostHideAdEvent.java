/*
 * Player event carrying a story, a hide reason and a countdown length in milliseconds for the
 * post-hide countdown.
 */
package app.livingroom;

public final class PostHideAdEvent extends BasePlayerEvent {
    public long durationMs;
    public Integer hideReason;
    public FeedProps story;

    public PostHideAdEvent(FeedProps feedProps, Integer num, long j) {
        this.story = feedProps;
        this.hideReason = num;
        this.durationMs = j;
    }
}
