package com.facebook.graphql.model;

import app.livingroom.ModelKey;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * A unit of the news feed: a story or one of the other kinds of feed unit, keyed like any model.
 * Units that don't read their tracking code or debug info themselves have them read from their
 * tree, by the hash of the field's name.
 */
public interface FeedUnit extends ModelKey {
    int TRACKING_KEY = 1270488759;
    int DEBUG_INFO_KEY = -1840544998;

    String getTypeName();

    default String getCacheIdFromTree() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getStringValue(CACHE_ID_KEY) : null;
    }

    default String getTracking() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getStringValue(TRACKING_KEY) : null;
    }

    default Object AwJ() {
        return this instanceof TreeJNI ? ((TreeJNI) this).getField(DEBUG_INFO_KEY) : null;
    }
}
