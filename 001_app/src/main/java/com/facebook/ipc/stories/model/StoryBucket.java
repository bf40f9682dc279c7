package com.facebook.ipc.stories.model;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * One owner's stories in the stories tray. Each kind of bucket gives its type and id; the cards
 * it holds, their count and its cache key fall back from one name to the next, so a bucket that
 * gives its cards under either name answers the others. A bucket that gives none holds no cards.
 */
public abstract class StoryBucket {
    public abstract int getBucketType();

    public abstract String getId();

    public ImmutableList getCards() {
        return getStories();
    }

    public ImmutableList getStories() {
        return ImmutableList.of();
    }

    public final ImmutableList A0C() {
        return getCards();
    }

    public int getCount() {
        return getStoryCount();
    }

    public int getStoryCount() {
        return getCards().size();
    }

    public boolean isNonEmpty() {
        return getCount() > 0;
    }

    public String getCacheKey() {
        return getId();
    }

    public String getTitle() {
        return null;
    }

    public String getOwnerDisplayName() {
        return null;
    }

    /** Whose stories these are; null for a bucket that has no owner. */
    public AudienceControlData getOwner() {
        return null;
    }

    public GSTModelShape1S0000000 getGraphModel() {
        return null;
    }

    public boolean isUploading() {
        return false;
    }

    public boolean isNotReady() {
        return false;
    }

    /** How many of the bucket's stories the viewer has not seen yet; 0 for a bucket seen through. */
    public int A06() {
        return 0;
    }

    /** What delivered the bucket, set by the source that fetched it; null until set. */
    public Object A00;

    /** Whether the viewer has seen every story of the bucket. */
    public boolean A0P() {
        return isNonEmpty() && A06() == 0;
    }

    /** The bucket's own preview url; null for a bucket that has none, whose cards give it. */
    public String A0N() {
        return null;
    }

    /** The url of the bucket's live video thumbnail; null for a bucket that shows no live video. */
    public String A0E() {
        return null;
    }
}
