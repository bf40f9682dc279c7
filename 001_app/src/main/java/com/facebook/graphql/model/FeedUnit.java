package com.facebook.graphql.model;

import app.livingroom.ModelKey;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * A unit of the news feed: a story or one of the other kinds of feed unit, keyed like any model.
 * Units that don't read their tracking code, debug info or fetch time themselves have them read
 * from their tree, by the hash of the field's name.
 */
public interface FeedUnit extends ModelKey {
    int TRACKING_KEY = 1270488759;
    int DEBUG_INFO_KEY = -1840544998;
    int FETCH_TIME_KEY = 571038893;

    String getTypeName();

    default String getCacheIdFromTree() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getStringValue(CACHE_ID_KEY) : null;
    }

    default String getTracking() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getStringValue(TRACKING_KEY) : null;
    }

    default String getFeedUnitId() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getStringValue(DEBUG_INFO_KEY) : null;
    }

    default long getFetchTimeMsAlias() {
        if (this instanceof BaseModelWithTree) {
            Object cached = ((BaseModelWithTree) this).getCachedValue(FETCH_TIME_KEY, 0L);
            if (cached instanceof Long) {
                return (Long) cached;
            }
        }
        return this instanceof TreeJNI ? ((TreeJNI) this).getTimeValue(FETCH_TIME_KEY) : 0L;
    }

    default void setFetchTimeMs(long fetchTimeMs) {
        if (this instanceof BaseModelWithTree) {
            ((BaseModelWithTree) this).setCachedValue(FETCH_TIME_KEY, fetchTimeMs);
        }
    }
}
