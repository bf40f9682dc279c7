/*
 * Wraps a native gateway connection. The constructor builds the native object through initHybrid
 * and hands its HybridData to the superclass. Each public method checks a shutdown flag before
 * forwarding to a native call. All the public methods and checkShutdown synchronize on the
 * instance, so the flag and the native calls are serialized. Once shutdown has run, any later
 * onBackground, onForeground, requestChannel or shutdown call throws IllegalStateException.
 */
package com.facebook.reactivesocket.liger;

import app.livingroom.NativeLoader;
import com.facebook.jni.HybridData;
import com.facebook.reactivesocket.ClientInfo;
import com.facebook.reactivesocket.EventBase;
import com.facebook.reactivesocket.GatewayConnection;
import com.facebook.reactivesocket.LifecycleHandler;
import com.facebook.reactivesocket.RequesterCallback;
import com.facebook.reactivesocket.RoutingCookieStore;
import com.facebook.reactivesocket.Subscription;
import com.facebook.reactivesocket.UpstreamSubscriber;
import com.facebook.tigon.tigonliger.TigonLigerService;
import com.facebook.xanalytics.XAnalyticsHolder;

public class GatewayConnectionImpl extends GatewayConnection {
    private static native HybridData initHybrid(EventBase eventBase, XAnalyticsHolder xAnalyticsHolder, TigonLigerService tigonLigerService, String endpoint, ClientInfo clientInfo, LifecycleHandler lifecycleHandler, RoutingCookieStore routingCookieStore, String routingCookie, boolean autobahnMode, boolean hasMetadataPush, boolean disableBatteryOptimizations, short networkType, short networkSubtype, boolean distinguishBgAppRefresh, boolean handleEnableBackground, boolean handleEnableForeground, boolean enableCookiePush);

    private native boolean nativeHasEventSubscription();

    private native void nativeLogEvent(String event);

    private native void nativeOnBackground();

    private native void nativeOnForeground();

    private native UpstreamSubscriber nativeRequestChannel(String serviceName, String methodName, RequesterCallback requesterCallback);

    private native void nativeShutdown();

    private native Subscription nativeSubscribe(String serviceName, String methodName, int requestCount, RequesterCallback requesterCallback);

    static {
        // Loaded in the static initializer, so the library is in place before the constructor's
        // initHybrid call.
        NativeLoader.loadLibrary("reactivesocket");
    }

    /**
     * Holds the service that was passed to initHybrid, so it stays reachable from this Java object
     * for the life of the connection.
     */
    private final TigonLigerService tigonLigerService;
    /**
     * Set only by shutdown; once true it never goes back to false.
     */
    private boolean shutdown = false;

    public GatewayConnectionImpl(EventBase jniEventBase, XAnalyticsHolder xAnalytics, TigonLigerService tigonLigerService, String endpoint, ClientInfo clientInfo, LifecycleHandler lifecycleHandler, RoutingCookieStore routingCookieStore, String routingCookie, boolean autobahnMode, boolean hasMetadataPush, boolean disableBatteryOptimizations, boolean distinguishBgAppRefresh, boolean handleEnableBackground, boolean handleEnableForeground, boolean enableCookiePush) {
        // A null routingCookie reaches native code as an empty string. The two short arguments
        // after disableBatteryOptimizations are fixed values, not taken from the parameters.
        super(initHybrid(jniEventBase, xAnalytics, tigonLigerService, endpoint, clientInfo, lifecycleHandler, routingCookieStore, routingCookie == null ? "" : routingCookie, autobahnMode, hasMetadataPush, disableBatteryOptimizations, (short) 1, (short) 0, distinguishBgAppRefresh, handleEnableBackground, handleEnableForeground, enableCookiePush));
        this.tigonLigerService = tigonLigerService;
    }

    /**
     * Callers already hold the same lock, and Java monitors are reentrant, so the nested
     * synchronized call does not block.
     */
    private synchronized void checkShutdown() {
        if (this.shutdown) {
            throw new IllegalStateException("already shutdown");
        }
    }

    @Override
    public synchronized void onBackground() {
        checkShutdown();
        nativeOnBackground();
    }

    @Override
    public synchronized void onForeground() {
        checkShutdown();
        nativeOnForeground();
    }

    @Override
    public synchronized UpstreamSubscriber requestChannel(String serviceName, String methodName, RequesterCallback requesterCallback) {
        checkShutdown();
        return nativeRequestChannel(serviceName, methodName, requesterCallback);
    }

    @Override
    public synchronized void shutdown() {
        // The check makes shutdown one-shot: a second call throws rather than shutting down twice.
        // nativeShutdown runs before resetNative so that the native side still has its object
        // while it shuts down.
        checkShutdown();
        this.shutdown = true;
        nativeShutdown();
        this.mHybridData.resetNative();
    }
}
