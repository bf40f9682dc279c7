package app.livingroom;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Fields of a video's feed story info, assigned directly by the caller before VideoFeedStoryInfo
 * is built from it: the story's tracking codes, why it plays and how it may play.
 */
public final class FeedStoryInfoBuilder {
    public final ArrayNode trackingCodes;
    public PlayReason playReason;
    public ChannelEligibility channelEligibility;
    public boolean isSponsored;
    /** The sponsored flag under the name some callers set it by; either one marks the story. */
    public boolean sponsored;
    public boolean isStereo;
    public boolean prefetch = true;
    public boolean autoPlayEnabled = true;
    public boolean isEnabled = true;

    public FeedStoryInfoBuilder(ArrayNode trackingCodes) {
        this.trackingCodes = trackingCodes;
    }
}
