/*
 * Turns analytics events into JSON VPV entries and sends them upstream, either through a lazily
 * opened Lithium channel or through the live feed client, chosen by a gatekeeper read once in the
 * constructor. sendVpv records each entry in the scheduler's pending store and gives non-persisted
 * entries an expiry task keyed by event id. handleAcks cancels those tasks, logs sampled
 * round-trip events, removes the acked ids and queues a flush for persisted ones. clearUserData
 * empties the scheduler's cache and pending state when an experiment flag is on. All collaborators
 * are fetched from ServiceLocator through the injection snapshot, and the class is reached as a
 * singleton through getInstance.
 */
package com.facebook.feed.analytics.livevpvs;

import app.livingroom.StringConstants2;
import app.livingroom.AckFlushTask;
import app.livingroom.AckTracker;
import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsEvent2;
import app.livingroom.BackgroundExecutor2;
import app.livingroom.VpvConnectionCallbacks;
import app.livingroom.DelayedFlushTask;
import app.livingroom.ExpiryTask;
import app.livingroom.ExperimentConfig3;
import app.livingroom.ExperimentHolder;
import app.livingroom.FlushTask;
import app.livingroom.GatekeeperStore;
import app.livingroom.GraphQlNodeCloser;
import app.livingroom.GraphQlObjectNode;
import app.livingroom.GraphQlRequestContext;
import app.livingroom.InjectorContext;
import app.livingroom.LiveDataEntry;
import app.livingroom.LiveFeedRegistrar;
import app.livingroom.LithiumSender;
import app.livingroom.RecentFeedVpvCache;
import app.livingroom.ScopeGuard;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringUtil;
import app.livingroom.StringUtil2;
import app.livingroom.VpvSubscriptionCallback;
import app.livingroom.TimeConverter;
import app.livingroom.TraceSection;
import app.livingroom.UserDataClearable;
import app.livingroom.VpvAckCallback;
import app.livingroom.VpvPayloadBuilder;
import app.livingroom.VpvScheduler;
import com.facebook.api.feed.Vpv;
import com.facebook.feed.logging.viewport.RecentVpvsHelper;
import com.facebook.livefeed.client.Data;
import com.facebook.livefeed.client.LiveFeedClient;
import com.facebook.livefeed.client.Signals;
import com.facebook.reactivesocket.LithiumClient;
import com.facebook.reactivesocket.UpstreamSubscriber;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class LiveVpvController implements UserDataClearable {
    /**
     * Written once under the class lock in getInstance and read without the lock, which is why it
     * is volatile.
     */
    private static volatile com.facebook.feed.analytics.livevpvs.LiveVpvController sInstance;
    /**
     * Every collaborator in this class is looked up through this snapshot by a pair of numbers, so
     * it must be set before any method runs.
     */
    public ScopeSnapshot mInjectionContext;
    /**
     * Fixed at construction, so a later gatekeeper change does not switch the transport used by
     * sendVpv for this instance.
     */
    private final boolean mUseLiveFeedClient;

    @Override
    public final void clearUserData() {
        // When the experiment flag is off, nothing is cleared and pending entries stay in place.
        if (!(((ExperimentConfig3) ((ExperimentHolder) ServiceLocator.getService(5, 25656, this.mInjectionContext)).config).isEnabled(2306132043333575596L))) {
            return;
        }
        VpvScheduler vpvScheduler = (VpvScheduler) ServiceLocator.getService(1, 33857, this.mInjectionContext);
        vpvScheduler.vpvCache.clearCache();
        vpvScheduler.pendingStore.clearEvents();
        // flushPending runs only after the cache and the stored events are cleared, and the
        // futures map is emptied last.
        VpvScheduler.flushPending(vpvScheduler);
        vpvScheduler.pendingFutures.clear();
    }

    /**
     * Called by the live feed path of sendVpv the first time it registers callbacks; the FlushTask
     * runs on the scheduler's executor after delayMs milliseconds.
     */
    public final void scheduleDelayedFlush() {
        VpvScheduler vpvScheduler = (VpvScheduler) ServiceLocator.getService(1, 33857, this.mInjectionContext);
        DelayedFlushTask delayedFlushTask = new DelayedFlushTask(vpvScheduler, new FlushTask(this));
        vpvScheduler.executor.schedule(delayedFlushTask, vpvScheduler.delayMs, TimeUnit.MILLISECONDS);
    }

    /**
     * The list must really be a ImmutableList, or the cast below throws. Ids with no pending
     * entry are still removed, but nothing is logged or flushed for them.
     */
    public final void handleAcks(ImmutableList ackedEventIds) {
        LiveDataEntry ref;
        VpvScheduler vpvScheduler = (VpvScheduler) ServiceLocator.getService(1, 33857, this.mInjectionContext);
        ImmutableList.Builder builder = new ImmutableList.Builder();
        Iterator it = ((ImmutableList) ackedEventIds).iterator();
        while (it.hasNext()) {
            String eventId = (String) it.next();
            // Removing the future means a later ack for the same id finds nothing to cancel;
            // cancel(false) stops an expiry task that has not started but does not interrupt one
            // already running.
            ScheduledFuture future = (ScheduledFuture) vpvScheduler.pendingFutures.remove(eventId);
            if (!(future == null)) {
                future.cancel(false);
            }
            // The entry is read before removeEvents below, so its timestamp, persisted flag and
            // dedup key are still available here.
            ref = vpvScheduler.pendingStore.getEvent(eventId);
            AckTracker ackTracker = vpvScheduler.ackTracker;
            if (!(ref == null)) {
                AnalyticsEvent makeEvent = ackTracker.analytics.createEvent("rsocket_ack_received", false);
                RecentVpvsHelper recentVpvsHelper = ackTracker.recentVpvs;
                Vpv vpv = null;
                // extra holds the deduplication key that handleHoneyEvent copied from the event,
                // used to find the matching Vpv in the recent VPV cache.
                String vpvKey = ref.extra;
                if (vpvKey != null) {
                    vpv = (Vpv) ((RecentFeedVpvCache) ServiceLocator.getService(0, 25688, recentVpvsHelper.scope)).cache.store.get(vpvKey);
                }
                if (makeEvent.isSampled()) {
                    // Round trip is wall-clock now minus the entry timestamp, e.g. a timestamp of
                    // 5000 acked at 5300 logs 300.
                    makeEvent.addLong("roundtrip_ms", System.currentTimeMillis() - ref.timestamp);
                    makeEvent.addBoolean("is_persisted", ref.persisted);
                    if (vpv != null) {
                        makeEvent.addString("deduplication_key", vpv.key);
                        makeEvent.addString("queryID", vpv.id);
                    }
                    makeEvent.log();
                }
            }
            // Only persisted entries are collected for the follow-up flush; an id with no stored
            // entry is never added.
            if (ref != null && ref.persisted) {
                builder.add(eventId);
            }
        }
        // All given ids are removed in one call, including ids that had no stored entry.
        vpvScheduler.pendingStore.removeEvents(ackedEventIds);
        ImmutableList persistedIds = builder.build();
        // No AckFlushTask is created when none of the acked entries was persisted.
        if (!persistedIds.isEmpty()) {
            AckFlushTask ackFlushTask = new AckFlushTask(vpvScheduler, persistedIds);
            if (!vpvScheduler.useBackground) {
                vpvScheduler.backgroundExecutor.execute(ackFlushTask);
            } else {
                vpvScheduler.executor.execute(ackFlushTask);
            }
        }
    }

    /**
     * Builds two JSON strings, one holding only the new event id and one holding the event extras
     * with device, module, name, time and session fields, wraps them in a LiveDataEntry and passes
     * it to sendVpv. The nested finally blocks keep the trace sections and tracer begin/end calls
     * paired even when a step throws.
     */
    public final void handleHoneyEvent(AnalyticsEvent2 analyticsEvent2) {
        LiveDataEntry liveDataEntry;
        VpvPayloadBuilder vpvPayloadBuilder = (VpvPayloadBuilder) ServiceLocator.getService(0, 33858, this.mInjectionContext);
        TraceSection.begin("LiveVpvHelper.transformHoneyEventToPayload");
        try {
            // The tracer pairs begin and end by this id, so the same truncated nanoTime value must
            // reach end in the finally block.
            int transformTraceId = (int) System.nanoTime();
            vpvPayloadBuilder.tracer.begin("transformHoneyEventToPayload", transformTraceId);
            try {
                // The id combines the clock reading, "_" and "msc"; it keys the pending store, the
                // expiry futures and later acks.
                String eventId = StringUtil2.join(Long.toString(vpvPayloadBuilder.clock.now()), "_", "msc");
                StringWriter stringWriter = new StringWriter();
                GraphQlObjectNode eventNode = null;
                try {
                    eventNode = vpvPayloadBuilder.nodeFactory.create();
                    eventNode.putString("event_id", eventId);
                    try {
                        GraphQlRequestContext.get().serialize(stringWriter, eventNode);
                    } catch (IOException e) {
                        // On a write failure the stack trace is printed and the payload is
                        // whatever the writer already holds, possibly empty.
                        e.printStackTrace();
                    }
                } finally {
                    ((GraphQlNodeCloser) eventNode).close();
                }
                String jsonPayload = stringWriter.toString();
                TraceSection.begin("LiveVpvHelper.convertAnalyticsEventToJson");
                String jsonPayload2;
                try {
                    if (vpvPayloadBuilder.profilingEnabled) {
                        vpvPayloadBuilder.profiler.start();
                    }
                    int convertTraceId = (int) System.nanoTime();
                    vpvPayloadBuilder.tracer.begin("convertAnalyticsEventToJson", convertTraceId);
                    GraphQlObjectNode payloadNode = null;
                    try {
                        payloadNode = vpvPayloadBuilder.nodeFactory.create();
                        GraphQlObjectNode extraNode = vpvPayloadBuilder.nodeFactory.create();
                        StringWriter stringWriter2 = new StringWriter();
                        // The event's extras go under "extra" while the remaining fields sit at
                        // the top level of the payload object.
                        analyticsEvent2.writeExtras(extraNode);
                        payloadNode.putObject("extra", extraNode);
                        // family_device_provider is added only when the provider returns a
                        // non-null value.
                        if (vpvPayloadBuilder.familyDeviceProvider.get() != null) {
                            payloadNode.putString("family_device_provider", vpvPayloadBuilder.familyDeviceProvider.get().id);
                        }
                        payloadNode.putString("device_id", vpvPayloadBuilder.deviceIdProvider.getDeviceId());
                        payloadNode.putString("module", analyticsEvent2.getString("pigeon_reserved_keyword_module"));
                        payloadNode.putString("name", analyticsEvent2.name);
                        // time is sent in seconds as a Float, and sampling_rate is always 1.
                        payloadNode.putNumber("time", Float.valueOf(TimeConverter.toSeconds(vpvPayloadBuilder.clock.now())));
                        payloadNode.putNumber("sampling_rate", 1);
                        String sessionId = vpvPayloadBuilder.sessionProvider.getSessionId();
                        // pigeon_session_id is left out when there is no session id.
                        if (sessionId != null) {
                            payloadNode.putString("pigeon_session_id", sessionId);
                        }
                        try {
                            GraphQlRequestContext.get().serialize(stringWriter2, payloadNode);
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                        jsonPayload2 = stringWriter2.toString();
                    } finally {
                        if (payloadNode != null) {
                            ((GraphQlNodeCloser) payloadNode).close();
                        }
                        vpvPayloadBuilder.tracer.end(convertTraceId);
                    }
                } finally {
                    TraceSection.end();
                }
                liveDataEntry = new LiveDataEntry(jsonPayload2, jsonPayload);
                // This clock reading is what handleAcks later subtracts from to compute
                // roundtrip_ms.
                liveDataEntry.timestamp = vpvPayloadBuilder.clock.now();
                liveDataEntry.methodName = "VPV";
                liveDataEntry.eventId = eventId;
                liveDataEntry.extra = analyticsEvent2.getString("deduplication_key");
            } finally {
                vpvPayloadBuilder.tracer.end(transformTraceId);
            }
        } finally {
            TraceSection.end();
        }
        // Sending happens after both trace sections have ended, so send time is not counted in
        // them.
        sendVpv(liveDataEntry);
    }

    public final void sendVpv(LiveDataEntry liveDataEntry) {
        VpvScheduler vpvScheduler = (VpvScheduler) ServiceLocator.getService(1, 33857, this.mInjectionContext);
        // The entry is stored before anything is sent, so an ack handled by handleAcks finds its
        // timestamp and persisted flag.
        vpvScheduler.pendingStore.addEvents(ImmutableList.of(liveDataEntry));
        if (!liveDataEntry.persisted) {
            // The expiry future is kept under the event id so that handleAcks can cancel it when
            // the ack arrives within batchDelayMs.
            vpvScheduler.pendingFutures.put(liveDataEntry.eventId, vpvScheduler.executor.schedule(new ExpiryTask(vpvScheduler, liveDataEntry.eventId), vpvScheduler.batchDelayMs, TimeUnit.MILLISECONDS));
        }
        if (!this.mUseLiveFeedClient) {
            LithiumSender lithiumSender = (LithiumSender) ServiceLocator.getService(2, 33860, this.mInjectionContext);
            String payload = liveDataEntry.payload;
            String metadata = liveDataEntry.metadata;
            // Holding the sender lock makes sure only one caller opens the channel; the
            // initialized flag is checked and set inside it.
            synchronized (lithiumSender) {
                if (!lithiumSender.initialized) {
                    LithiumClient lithiumClient = lithiumSender.client;
                    VpvPayloadBuilder payloadBuilder = lithiumSender.payloadBuilder;
                    int traceId = (int) System.nanoTime();
                    payloadBuilder.tracer.begin("getInitialPayload", traceId);
                    GraphQlObjectNode initialNode = null;
                    StringWriter stringWriter = new StringWriter();
                    String initialPayload;
                    try {
                        initialNode = payloadBuilder.nodeFactory.create();
                        // The initial payload carries the method and batch settings from the
                        // experiment config, and www_sandbox only when it is non-empty.
                        initialNode.putString("method", ((ExperimentConfig3) payloadBuilder.configHolder.config).getString(851984073163682L));
                        initialNode.putString(StringConstants2.get(60), String.valueOf(((ExperimentConfig3) payloadBuilder.configHolder.config).getLong(570509095864861L)));
                        initialNode.putString("batch_timeout_s", String.valueOf(((ExperimentConfig3) payloadBuilder.configHolder.config).getLong(570509095930398L)));
                        if (!StringUtil.isNullOrEmpty(payloadBuilder.wwwSandbox)) {
                            initialNode.putString("www_sandbox", payloadBuilder.wwwSandbox);
                        }
                        try {
                            GraphQlRequestContext.get().serialize(stringWriter, initialNode);
                        } catch (IOException e) {
                        }
                        initialPayload = stringWriter.toString();
                    } finally {
                        if (initialNode != null) {
                            ((GraphQlNodeCloser) initialNode).close();
                        }
                        payloadBuilder.tracer.end(traceId);
                    }
                    VpvSubscriptionCallback subscriptionCallback = new VpvSubscriptionCallback(lithiumSender);
                    UpstreamSubscriber subscriber;
                    synchronized (lithiumClient) {
                        subscriber = lithiumClient.getGatewayConnection().requestChannel("", initialPayload, subscriptionCallback);
                    }
                    // subscription is assigned before initialized is set, so sendNext below always
                    // has a channel once the flag is true.
                    lithiumSender.subscription = subscriber;
                    lithiumSender.initialized = true;
                    lithiumSender.listener.run();
                }
                // Every entry, the first one included, is sent with its payload and metadata after
                // the channel exists.
                lithiumSender.subscription.sendNext(payload, metadata);
            }
            return;
        }
        // On the live feed path, the first call under the registrar lock registers the ack data
        // callback and the connection callbacks on the background executor, marks the registrar
        // and schedules a delayed flush; each call then sends a vpv signal with the payload and
        // event id.
        LiveFeedRegistrar liveFeedRegistrar = (LiveFeedRegistrar) ServiceLocator.getService(3, 33863, this.mInjectionContext);
        synchronized (liveFeedRegistrar) {
            if (!liveFeedRegistrar.registered) {
                ((LiveFeedClient) ServiceLocator.getService(0, 33811, liveFeedRegistrar.injectionContext)).registerDataCallback(Data.vpvAck(new VpvAckCallback(liveFeedRegistrar)), (BackgroundExecutor2) ServiceLocator.getService(2, 33938, liveFeedRegistrar.injectionContext));
                ((LiveFeedClient) ServiceLocator.getService(0, 33811, liveFeedRegistrar.injectionContext)).registerConnectionCallbacks(new VpvConnectionCallbacks(liveFeedRegistrar), (BackgroundExecutor2) ServiceLocator.getService(2, 33938, liveFeedRegistrar.injectionContext));
                liveFeedRegistrar.registered = true;
                ((LiveVpvController) ServiceLocator.getService(1, 33856, liveFeedRegistrar.injectionContext)).scheduleDelayedFlush();
            }
            ((LiveFeedClient) ServiceLocator.getService(0, 33811, liveFeedRegistrar.injectionContext)).sendSignal(Signals.vpv(liveDataEntry.payload, liveDataEntry.eventId));
        }
    }

    /**
     * Double-checked locking: the instance is built only inside the class lock and only when
     * ScopeGuard.enter returns a guard, which is closed even if construction throws.
     */
    public static final LiveVpvController getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (LiveVpvController.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(sInstance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // The controller is built with the application injector, not the caller's
                        // context.
                        sInstance = new LiveVpvController(applicationInjector);
                    } finally {
                        scopeGuard.close();
                    }
                }
            }
        }
        return sInstance;
    }

    private LiveVpvController(InjectorContext injectorContext) {
        this.mInjectionContext = new ScopeSnapshot(7, injectorContext);
        // The gatekeeper is read once here; see mUseLiveFeedClient.
        this.mUseLiveFeedClient = ((GatekeeperStore) ServiceLocator.getService(6, 41425, this.mInjectionContext)).isEnabled(285396282316058L);
    }
}
