/*
 * Holds per-edge metadata (dedup key, ranking time, fetch time, file path, ad id) that is read
 * from JSON through short property names. Equality depends only on the fetch time and a non-empty
 * dedup key. The hash code covers the same two fields and is computed lazily, then cached.
 */
package com.facebook.feed.freshfeed.skipmaterialization;

import app.livingroom.StringUtil;
import com.facebook.common.json.AutoGenJsonDeserializer;
import com.fasterxml.jackson.annotation.JsonProperty;

@AutoGenJsonDeserializer
public class ClientEdgeMetaData {
    @JsonProperty("aid")
    public String mAdId;
    /**
     * Integer.MIN_VALUE means not yet computed; both constructors set it.
     */
    private int mCachedHashCode;
    @JsonProperty("id")
    public String mDedupKey;
    @JsonProperty("f")
    public String mFilePath;
    @JsonProperty("fa")
    public long mFetchedAt;
    @JsonProperty("t")
    public long mStoryRankingTime;

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if (obj == null || !(obj instanceof ClientEdgeMetaData)) {
            return false;
        }
        ClientEdgeMetaData clientEdgeMetaData = (ClientEdgeMetaData) obj;
        // An object without a dedup key is unequal to every object, itself included.
        if (!(this.mFetchedAt == clientEdgeMetaData.mFetchedAt) || StringUtil.isNullOrEmpty(this.mDedupKey) || StringUtil.isNullOrEmpty(clientEdgeMetaData.mDedupKey)) {
            isEqual = false;
        } else {
            isEqual = this.mDedupKey.equals(clientEdgeMetaData.mDedupKey);
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        if (this.mCachedHashCode == Integer.MIN_VALUE) {
            // For key "a" (hash 97) and fetchedAt 2 the hash is 97 + 2 * 31 = 159; a null key
            // gives 0. The cached value is not reset if the public fields change later.
            this.mCachedHashCode = this.mDedupKey != null ? this.mDedupKey.hashCode() + ((int) this.mFetchedAt) * 31 : 0;
        }
        return this.mCachedHashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Falls back to the default Object text when there is no dedup key.
        if (this.mDedupKey == null) {
            return super.toString();
        }
        return this.mDedupKey;
    }

    /**
     * Leaves the key and both times at their defaults for the JSON fields to fill.
     */
    public ClientEdgeMetaData() {
        this.mFilePath = null;
        this.mAdId = null;
        this.mCachedHashCode = Integer.MIN_VALUE;
    }

    public ClientEdgeMetaData(String dedupKey, long storyRankingTime, long fetchedAt, String filePath) {
        this.mFilePath = null;
        this.mAdId = null;
        this.mCachedHashCode = Integer.MIN_VALUE;
        this.mDedupKey = dedupKey;
        this.mStoryRankingTime = storyRankingTime;
        this.mFetchedAt = fetchedAt;
        this.mFilePath = filePath;
    }
}
