package com.facebook.api.feed.data;

import com.facebook.graphql.model.FeedUnit;

/** The unit put after the last story of a feed, rendered as the end-of-feed row. */
public class EndOfFeedSentinelFeedUnit implements FeedUnit {
    @Override
    public String getTypeName() {
        return "EndOfFeedSentinelFeedUnit";
    }
}
