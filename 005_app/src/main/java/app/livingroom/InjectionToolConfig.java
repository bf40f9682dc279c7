package app.livingroom;

/**
 * The ad injection tool's settings for testing ad breaks: the video to inject as the ad, the ad
 * story made for it, and an injection held back until the break asks for it.
 */
public final class InjectionToolConfig {
    /** The id of the video injected as the ad; empty when the tool injects nothing. */
    public String injectedVideoId = "";
    public boolean isEnabled;
    /** The ad story the injected video plays in. */
    public FeedProps injectedParams;
    /** A deferred injection waiting for its break, or null. */
    public PendingInjectedAd pendingInjection;
}
