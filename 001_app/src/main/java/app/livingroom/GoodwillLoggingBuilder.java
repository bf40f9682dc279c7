package app.livingroom;

/**
 * Collects the logging fields of a goodwill reshare before they are frozen into
 * GoodwillInspirationComposerLoggingParams.
 */
public final class GoodwillLoggingBuilder {
    public String postId;
    public String storyId;
    public String storyIdForLog;
    public String title;
    public String shareUrl;
    public String contentId;
    public String target;
    public String storyType;
    public String shareSource;
    public String throwbackId;
    public String throwbackPostId;
    public String campaignId;
}
