/*
 * Carries the settings of one analytics client as plain public fields. Only the context is fixed
 * at construction; every other field starts null and is assigned by whoever assembles the client,
 * with no checks or defaults here.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.analytics.NewAnalyticsSamplingPolicyConfig;
import com.facebook.analytics2.loggermodule.Analytics2HandlerThreadFactory;

/**
 * The parts an analytics client is made of; AnalyticsModule fills them in and the client keeps
 * the builder as its config.
 */
public final class AnalyticsClientBuilder {
    public final Context context;
    public ListenerList2 listeners;
    public ListenerList2 backgroundThreadListeners;
    public DeviceInfoProvider deviceInfoProvider;
    public PolicyProvider samplingPolicy;
    public HandlerHolder2 handlerHolder;
    public StreamHolder2 streamHolder;
    public ConnectivityLogger connectivityLogger;
    public UploadJobScheduler jobScheduler;
    /**
     * Four scheduler slots: a normal and a high-priority scheduler, each with a fallback, each
     * assigned independently.
     */
    public UploadJobScheduler highPriUploadJobScheduler;
    public UploadJobScheduler fallbackJobScheduler;
    public UploadJobScheduler highPriFallbackJobScheduler;
    public Class uploaderClass;
    public NetworkStateMonitor networkStateMonitor;
    public PigeonEventQueuePayloadStore eventStore;
    public AnalyticsServiceHandler serviceHolder;
    public Class<NewAnalyticsSamplingPolicyConfig> samplingConfigClass;
    public Class<Analytics2HandlerThreadFactory> handlerThreadFactoryClass;
    public Class instrumentationClass;
    public ColdStartGate coldStartGate;
    public UploadJobRunner jobRunner;
    public UploadRetryPolicy uploadRetryPolicy;
    public TimeProvider timeProvider;
    public EventThrottler throttler;
    public UploadClient uploadClient;
    /**
     * Two separate counters, so normal-priority and high-priority events are numbered apart.
     */
    public EventSequenceCounter normalPriEventSequenceCounter;
    public EventSequenceCounter highPriEventSequenceCounter;

    public AnalyticsClientBuilder(Context context) {
        this.context = context;
    }
}
