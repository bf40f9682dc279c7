/*
 * Creates the live query service's native object. The static block loads its library before any
 * constructor can call initHybrid. The constructor passes the client info, client factory and
 * config straight through, adds the XAnalyticsHolder taken from the event log writer factory, and
 * gives the resulting HybridData to LiveQueryService.
 */
package com.facebook.reactivesocket.livequery;

import app.livingroom.EventLogWriterFactory;
import app.livingroom.NativeLoader;
import com.facebook.graphservice.live.GraphQLLiveConfig;
import com.facebook.jni.HybridData;
import com.facebook.reactivesocket.ClientInfo;
import com.facebook.reactivesocket.LithiumClientFactory;
import com.facebook.reactivesocket.livequery.common.LiveQueryService;
import com.facebook.xanalytics.XAnalyticsHolder;

public class LiveQueryServiceImpl extends LiveQueryService {
    static {
        NativeLoader.loadLibrary("live-query-impl-jni");
    }

    private static native HybridData initHybrid(ClientInfo clientInfo, LithiumClientFactory lithiumClientFactory, GraphQLLiveConfig graphQLLiveConfig, XAnalyticsHolder xAnalyticsHolder);

    public LiveQueryServiceImpl(ClientInfo clientInfo, LithiumClientFactory lithiumClientFactory, GraphQLLiveConfig graphQLLiveConfig, EventLogWriterFactory eventLogWriterFactory) {
        super(initHybrid(clientInfo, lithiumClientFactory, graphQLLiveConfig, eventLogWriterFactory.getXAnalyticsHolder()));
    }
}
