package com.facebook.feed.freshfeed.uih;

/** A story the interaction-history tracker follows, known by its story id. */
public interface UIHStoryInfo {
    String getStoryId();
}
