package app.livingroom;

/**
 * Collects where in the feed a post goes, for FeedDestinationParams: the destination and its
 * title, the profile it is posted to, and its privacy.
 */
public final class FeedDestinationBuilder {
    public long destinationId;
    public String title;
    public long profileId;
    public String privacy;
}
