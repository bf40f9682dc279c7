package com.facebook.video.analytics;

import app.livingroom.ChannelEligibility;
import app.livingroom.FeedStoryInfoBuilder;
import app.livingroom.PlayReason;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * What a video player knows of the feed story around the video: its tracking codes, why it plays,
 * whether it is sponsored and how it may play. Fixed once built.
 */
public final class VideoFeedStoryInfo {
    public final ArrayNode trackingCodes;
    public final PlayReason playReason;
    public final ChannelEligibility channelEligibility;
    public final boolean isSponsored;
    public final boolean isStereo;
    public final boolean prefetch;
    public final boolean autoPlayEnabled;
    public final boolean isEnabled;

    /** A story with no info: no tracking codes, not sponsored, default playing. */
    public VideoFeedStoryInfo() {
        this(new FeedStoryInfoBuilder(null));
    }

    public VideoFeedStoryInfo(FeedStoryInfoBuilder builder) {
        this.trackingCodes = builder.trackingCodes;
        this.playReason = builder.playReason == null ? PlayReason.UNSET : builder.playReason;
        this.channelEligibility = builder.channelEligibility == null ? ChannelEligibility.NO_INFO : builder.channelEligibility;
        this.isSponsored = builder.isSponsored || builder.sponsored;
        this.isStereo = builder.isStereo;
        this.prefetch = builder.prefetch;
        this.autoPlayEnabled = builder.autoPlayEnabled;
        this.isEnabled = builder.isEnabled;
    }
}
