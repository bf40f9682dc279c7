package com.facebook.graphservice.live;

import com.facebook.jni.HybridData;

/**
 * The settings of GraphQL live queries, held by a native peer that the live-query service reads
 * when it is built.
 */
public class GraphQLLiveConfig {
    public final HybridData mHybridData;

    public GraphQLLiveConfig(HybridData hybridData) {
        this.mHybridData = hybridData;
    }
}
