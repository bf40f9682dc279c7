/*
 * Routes GraphQL subscription requests to a transport-specific connector and tracks the handles
 * they return. subscribeBatch first adjusts each request: it may switch the transport to
 * BLADE_RUNNER from per-query gatekeepers or a configured prefix list, attach a logging tag from
 * an on-demand config string or an MQTT fallback list, and flag it for a fleet beacon run. It then
 * groups the requests by transport, with null treated as MQTT, and passes each group to the
 * connector chosen by getHandler. For each returned handle it starts the connection manager,
 * records the handle in mSubscribedHandles and logs the subscribe. unsubscribeAll does the
 * reverse: it groups handles the same way, unsubscribes them, logs, stops polling and drops them
 * from the tracked set.
 */
package com.facebook.graphql.mqtt;

import app.livingroom.AlternateTransportConnector;
import app.livingroom.AnalyticsEvent3;
import app.livingroom.AnalyticsEventBuilder;
import android.util.ArrayMap;
import app.livingroom.BladeRunnerSubscriptionConnector;
import app.livingroom.BroadcastProvider;
import app.livingroom.CancelTimerRunnable;
import app.livingroom.ConfigDefaults;
import app.livingroom.ConfigReader;
import app.livingroom.ConstantStrings;
import app.livingroom.FleetBeaconCallback;
import app.livingroom.FleetBeaconResults;
import app.livingroom.FleetBeaconSubscription;
import app.livingroom.FleetBeaconTestRun;
import app.livingroom.GatekeeperStore;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLSubscriptionRequest;
import app.livingroom.InjectorContext;
import app.livingroom.InjectorLike;
import app.livingroom.Logger2;
import app.livingroom.MobileConfigProvider;
import app.livingroom.MqttConnectionManager;
import app.livingroom.MqttSubscriptionInjector;
import app.livingroom.OnDemandLoggingConfig;
import app.livingroom.QueryNameSet;
import app.livingroom.QuickExperimentConfig;
import app.livingroom.ResultCallback6;
import app.livingroom.ScopeGuard;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SetOperations;
import app.livingroom.StartTimerRunnable;
import app.livingroom.StringUtil2;
import app.livingroom.SubscribeResult;
import app.livingroom.SubscriptionConfigResolver;
import app.livingroom.SubscriptionConnectionManager;
import app.livingroom.SubscriptionConnector;
import app.livingroom.SubscriptionException;
import app.livingroom.SubscriptionHandle;
import app.livingroom.SubscriptionPoller;
import app.livingroom.TransportType;
import app.livingroom.VisibilityState2;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.inject.APAProviderShape;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import javax.inject.Singleton;

/**
 * One shared instance per process, created lazily by getInstance and reached through getInstance
 * or A00.
 */
@Singleton
public final class GraphQLSubscriptionConnector {
    /**
     * Volatile so the double-checked read in getInstance outside the lock sees a fully constructed
     * instance.
     */
    private static volatile GraphQLSubscriptionConnector instance;
    /**
     * Handles are added here only after a connector returns them in subscribeBatch and removed in
     * unsubscribeAll once their connectors have been told to unsubscribe.
     */
    public final Set mSubscribedHandles = SetOperations.newSet();
    public ScopeSnapshot injector;
    /**
     * Passed to FleetBeaconTestRun and its providers when a flagged request starts a beacon
     * subscription.
     */
    public final APAProviderShape provider;

    private GraphQLSubscriptionConnector(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(6, injectorContext);
        this.provider = new APAProviderShape(injectorContext, 859);
    }

    /**
     * Double-checked locking: the null check is repeated under the class lock by ScopeGuard.enter,
     * and if it returns null nothing is built here, so the current value of instance, possibly
     * still null, is returned. The instance is built from the application injector rather than the
     * given context.
     */
    public static final GraphQLSubscriptionConnector getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (GraphQLSubscriptionConnector.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        instance = new GraphQLSubscriptionConnector(injectorContext.getApplicationInjector());
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Resolves the singleton through the application injector of the given injector.
     */
    public static final GraphQLSubscriptionConnector A00(InjectorLike injector) {
        return getInstance(injector.getApplicationInjector());
    }

    /**
     * Wraps the single request in a one-entry map, runs it through subscribeBatch and returns the
     * handle, or throws the exception the connector stored in the result; a null request or
     * callback throws SubscriptionException before anything is subscribed.
     */
    public final SubscriptionHandle subscribe(GraphQLSubscriptionRequest graphQLSubscriptionRequest, ResultCallback6 resultCallback6) {
        try {
            if (graphQLSubscriptionRequest == null || resultCallback6 == null) {
                throw new SubscriptionException("Query or callback is null", null);
            }
            Map arrayMap = new ArrayMap(1);
            arrayMap.put(graphQLSubscriptionRequest, resultCallback6);
            SubscribeResult subscribeResult = (SubscribeResult) subscribeBatch(arrayMap).get(graphQLSubscriptionRequest);
            if (subscribeResult.exception == null) {
                return subscribeResult.handle;
            }
            throw subscribeResult.exception;
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, so callers get the real
            // SubscriptionException even though this method declares no checked exception.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Keys are requests and values their callbacks; the result maps each request to its
     * SubscribeResult, merged across all transports. Requests are mutated (transport, logging tag,
     * retry config, beacon flag) before grouping, so grouping sees the final transport.
     */
    public final Map subscribeBatch(Map map) {
        Map map2 = (Map) new ArrayMap();
        for (GraphQLSubscriptionRequest graphQLSubscriptionRequest : (Set<GraphQLSubscriptionRequest>) map.keySet()) {
            // The resolver is looked up once per request; its injector supplies the gatekeeper and
            // config objects used below.
            SubscriptionConfigResolver configResolver = (SubscriptionConfigResolver) ServiceLocator.get(2, 33295, this.injector);
            // A null key skips all of this configuration.
            if (graphQLSubscriptionRequest != null) {
                Boolean bool = null;
                String str = (String) ((GraphQLQuery2) graphQLSubscriptionRequest).queryName;
                int i = -1;
                // Maps the query name to an index by hash and then exact equality; names matching
                // none of the six cases leave i at -1 and bool null.
                switch (str.hashCode()) {
                    case -1974110269:
                        if (str.equals(ConstantStrings.get(801))) {
                            i = 3;
                        }
                        break;
                    case -1018262617:
                        if (str.equals(ConstantStrings.get(461))) {
                            i = 1;
                        }
                        break;
                    case -761433591:
                        if (str.equals("feedback_add_streaming_reaction_subscribe")) {
                            i = 4;
                        }
                        break;
                    case -144335204:
                        if (str.equals(ConstantStrings.get(571))) {
                            i = 0;
                        }
                        break;
                    case 227543591:
                        if (str.equals("living_room_reactions_subscribe")) {
                            i = 5;
                        }
                        break;
                    case 1900987900:
                        if (str.equals(ConstantStrings.get(573))) {
                            i = 2;
                        }
                        break;
                    default:
                        break;
                }
                // Each recognised query name has its own gatekeeper deciding whether it uses
                // BLADE_RUNNER; a gatekeeper result overrides the prefix list below.
                switch (i) {
                    case 0:
                        bool = ((GatekeeperStore) ServiceLocator.get(0, 41425, configResolver.injector)).getBoolean(282471409190366L);
                        break;
                    case 1:
                        bool = ((GatekeeperStore) ServiceLocator.get(0, 41425, configResolver.injector)).getBoolean(282471409124829L);
                        break;
                    case 2:
                        bool = ((GatekeeperStore) ServiceLocator.get(0, 41425, configResolver.injector)).getBoolean(282471409255903L);
                        break;
                    case 3:
                        bool = ((GatekeeperStore) ServiceLocator.get(0, 41425, configResolver.injector)).getBoolean(282471409386976L);
                        break;
                    case 4:
                        bool = ((GatekeeperStore) ServiceLocator.get(0, 41425, configResolver.injector)).getBoolean(282471409452513L);
                        break;
                    case 5:
                        bool = ((GatekeeperStore) ServiceLocator.get(0, 41425, configResolver.injector)).getBoolean(282471409518050L);
                        break;
                    default:
                        break;
                }
                // Without a per-query gatekeeper, the decision comes from the configured prefix
                // list, cached per query name.
                if (bool == null) {
                    QuickExperimentConfig quickExperimentConfig = (QuickExperimentConfig) ServiceLocator.get(2, 24721, configResolver.injector);
                    String queryName = (String) ((GraphQLQuery2) graphQLSubscriptionRequest).queryName;
                    // The cache is created lazily as a synchronized map; once a name is cached,
                    // the config string is not read or split again for it.
                    if (quickExperimentConfig.bladeRunnerQueryCache == null) {
                        quickExperimentConfig.bladeRunnerQueryCache = Collections.synchronizedMap(new HashMap<>());
                    }
                    if (!quickExperimentConfig.bladeRunnerQueryCache.containsKey(queryName)) {
                        // A query matches when its name starts with one of the comma-separated configured prefixes
                        Map queryCache = quickExperimentConfig.bladeRunnerQueryCache;
                        boolean matchesPrefix = false;
                        String prefixes = ((ConfigReader) quickExperimentConfig.mobileConfig).getString(845421362741374L);
                        if (prefixes != null) {
                            for (String prefix : prefixes.split(",")) {
                                // indexOf(prefix) == 0 is a starts-with test; with prefixes
                                // "live_,feed" the name "live_video_sub" matches the first, and
                                // empty segments such as the one in "a,,b" are skipped so they
                                // cannot match everything.
                                if (!prefix.isEmpty() && queryName != null && queryName.indexOf(prefix) == 0) {
                                    matchesPrefix = true;
                                    break;
                                }
                            }
                        }
                        queryCache.put(queryName, matchesPrefix);
                    }
                    Boolean cached = (Boolean) quickExperimentConfig.bladeRunnerQueryCache.get(queryName);
                    // A missing or null cache entry counts as false.
                    bool = cached != null && cached.booleanValue();
                }
                // Only ever switches to BLADE_RUNNER; a false result leaves whatever transport the
                // request already had.
                if (bool.booleanValue()) {
                    graphQLSubscriptionRequest.setTransportType(TransportType.BLADE_RUNNER);
                }
                // On-demand logging applies only when the caller has not set a tag.
                if (!graphQLSubscriptionRequest.hasLoggingTag()) {
                    QuickExperimentConfig quickExperimentConfig = (QuickExperimentConfig) ServiceLocator.get(2, 24721, configResolver.injector);
                    String queryName = (String) ((GraphQLQuery2) graphQLSubscriptionRequest).queryName;
                    // The config string is parsed once and kept in onDemandLoggingConfigs, so
                    // later changes to that config value are not picked up by this object.
                    if (quickExperimentConfig.onDemandLoggingConfigs == null) {
                        String configString = ((ConfigReader) quickExperimentConfig.mobileConfig).getString(845180844834909L, ConfigDefaults.DEFAULT);
                        ImmutableMap loggingConfigs;
                        // A null or empty string yields an empty map, which still makes the field
                        // non-null and stops further parsing.
                        if (Strings.isNullOrEmpty(configString)) {
                            loggingConfigs = new ImmutableMap.Builder().build();
                        } else {
                            // Entries are separated by ';' and each one reads "queryName,loggingTag,sampleRate"
                            ImmutableMap.Builder builder = new ImmutableMap.Builder();
                            Set seenNames = new HashSet();
                            // Example: "live_sub,tagA,0.5;*,tagB,0.01" gives live_sub mapped to
                            // (tagA, 0.5) and * mapped to (tagB, 0.01); entries with fewer than
                            // three parts are dropped and parts after the third are ignored.
                            for (String entryString : configString.split(";")) {
                                if (!Strings.isNullOrEmpty(entryString)) {
                                    String[] parts = entryString.split(",");
                                    if (parts.length >= 3) {
                                        String name = parts[0];
                                        String loggingTag = parts[1];
                                        String sampleRateString = parts[2];
                                        double sampleRate;
                                        try {
                                            // A value that does not parse is reported and only
                                            // that entry is skipped; later entries are still read.
                                            sampleRate = Double.parseDouble(sampleRateString);
                                        } catch (NumberFormatException e) {
                                            quickExperimentConfig.errorReporter.report("GraphQLSubscriptionConfig::buildOnDemandLoggingConfigMap",
                                                    StringUtil2.concat("Failed to parse double: ", sampleRateString));
                                            continue;
                                        }
                                        // Only the name is trimmed; the tag is kept as written. If
                                        // a name is listed twice, the first entry is kept.
                                        if (seenNames.add(name.trim())) {
                                            builder.put(name.trim(), new OnDemandLoggingConfig(loggingTag, sampleRate));
                                        }
                                    }
                                }
                            }
                            loggingConfigs = builder.build();
                        }
                        quickExperimentConfig.onDemandLoggingConfigs = loggingConfigs;
                    }
                    // An exact query-name entry wins; the "*" entry is the catch-all for names
                    // without one.
                    OnDemandLoggingConfig loggingConfig = (OnDemandLoggingConfig) quickExperimentConfig.onDemandLoggingConfigs.get(queryName);
                    if (loggingConfig == null) {
                        loggingConfig = (OnDemandLoggingConfig) quickExperimentConfig.onDemandLoggingConfigs.get("*");
                    }
                    // The tag is set only when the sample check passes for that entry's rate, so
                    // an unsampled request falls through to the MQTT fallback check below.
                    if (loggingConfig != null && SubscriptionConfigResolver.isSampled(configResolver, loggingConfig.sampleRate)) {
                        graphQLSubscriptionRequest.setLoggingTag(loggingConfig.loggingTag);
                    }
                }
                // Runs only if no tag was set above, so an on-demand tag prevents the MQTT
                // fallback.
                if (!graphQLSubscriptionRequest.hasLoggingTag()) {
                    QuickExperimentConfig quickExperimentConfig = (QuickExperimentConfig) ServiceLocator.get(2, 24721, configResolver.injector);
                    String queryName = (String) ((GraphQLQuery2) graphQLSubscriptionRequest).queryName;
                    boolean useMqtt = false;
                    // A request qualifies when the fallback set contains its name or the "*"
                    // wildcard; an empty or null name never qualifies.
                    if (!Strings.isNullOrEmpty(queryName)
                            && (((QueryNameSet) QuickExperimentConfig.getMqttFallbackQueries(quickExperimentConfig)).contains(queryName)
                            || ((QueryNameSet) QuickExperimentConfig.getMqttFallbackQueries(quickExperimentConfig)).contains("*"))) {
                        useMqtt = true;
                    }
                    // This forces MQTT even if the request was switched to BLADE_RUNNER earlier,
                    // and exposure is logged before the switch.
                    if (useMqtt) {
                        ((GatekeeperStore) ServiceLocator.get(0, 41425, configResolver.injector)).logExposure(854011297399887L);
                        graphQLSubscriptionRequest.setTransportType(TransportType.MQTT);
                        // Retry config takes the gatekeeper long value, narrowed to int.
                        graphQLSubscriptionRequest.setRetryConfig((int) ((GatekeeperStore) ServiceLocator.get(0, 41425, configResolver.injector)).getLong(572536320429367L), true, true);
                        double sampleRate = ((GatekeeperStore) ServiceLocator.get(0, 41425, configResolver.injector)).getDouble(1135486273978821L);
                        String loggingTag = ((GatekeeperStore) ServiceLocator.get(0, 41425, configResolver.injector)).getString(854011297334350L);
                        // The gatekeeper tag is applied only when sampled and non-empty, so the
                        // request may switch to MQTT and still carry no tag.
                        if (SubscriptionConfigResolver.isSampled(configResolver, sampleRate) && !Strings.isNullOrEmpty(loggingTag)) {
                            graphQLSubscriptionRequest.setLoggingTag(loggingTag);
                        }
                    }
                }
                // Requests named test_fleet_beacon_subscribe are never flagged, so a beacon run is
                // not triggered by that query.
                if (!((GraphQLQuery2) graphQLSubscriptionRequest).queryName.equals("test_fleet_beacon_subscribe")) {
                    if (((GatekeeperStore) ServiceLocator.get(0, 41425, configResolver.injector)).getBoolean(282475704092131L) && SubscriptionConfigResolver.isSampled(configResolver, ((GatekeeperStore) ServiceLocator.get(0, 41425, configResolver.injector)).getDouble(1126900634288194L))) {
                        // The flag is written under the request's own lock and read under the same
                        // lock in the beacon loop below.
                        synchronized (graphQLSubscriptionRequest) {
                            graphQLSubscriptionRequest.runFleetBeacon = true;
                        }
                    }
                }
            }
        }
        // Group the requests by transport type so that each connector gets its own batch
        Map groupedRequests;
        // A null or empty input produces no groups and an empty result.
        if (map != null && !map.isEmpty()) {
            // With several requests each gets its own per-transport map; a lone request reuses the
            // caller's map as its group without copying.
            if (map.size() != 1) {
                HashMap requestsByTransport = new HashMap<>();
                groupedRequests = requestsByTransport;
                for (Entry entry : (Set<Entry>) map.entrySet()) {
                    TransportType transportType = ((GraphQLSubscriptionRequest) entry.getKey()).transportType;
                    if (transportType == null) {
                        // A request with no transport set is sent through MQTT, matching the
                        // default in getHandler.
                        transportType = TransportType.MQTT;
                    }
                    if (transportType == null) {
                        transportType = TransportType.MQTT;
                    }
                    Map transportRequests = (Map) requestsByTransport.get(transportType);
                    if (transportRequests == null) {
                        transportRequests = new HashMap<>();
                        requestsByTransport.put(transportType, transportRequests);
                    }
                    transportRequests.put(entry.getKey(), entry.getValue());
                }
            } else {
                // A lone null request produces no groups, so nothing is subscribed and the result
                // has no entry.
                GraphQLSubscriptionRequest onlyRequest = (GraphQLSubscriptionRequest) map.keySet().iterator().next();
                if (onlyRequest != null) {
                    TransportType transportType = onlyRequest.transportType;
                    if (transportType == null) {
                        transportType = TransportType.MQTT;
                    }
                    groupedRequests = Collections.singletonMap(transportType == null ? TransportType.MQTT : transportType, map);
                } else {
                    groupedRequests = Collections.emptyMap();
                }
            }
        } else {
            groupedRequests = Collections.emptyMap();
        }
        // Each group goes to its connector's subscribeAll, and the per-request results are merged
        // into map2.
        Iterator it = groupedRequests.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            map2.putAll(getHandler(this, (TransportType) entry.getKey()).subscribeAll((Map) entry.getValue()));
        }
        GraphQLSubscriptionRequest request;
        for (Entry entry2 : (Set<Entry>) map2.entrySet()) {
            // Results without a handle are skipped here; they are still returned in map2 with
            // whatever exception the connector stored.
            SubscriptionHandle subscriptionHandle = ((SubscribeResult) entry2.getValue()).handle;
            if (subscriptionHandle != null) {
                entry2.getKey();
                subscriptionHandle.getTransportType();
                subscriptionHandle.getRequest();
                if (subscriptionHandle.getConnectionManager() != null) {
                    SubscriptionConnectionManager connectionManager = subscriptionHandle.getConnectionManager();
                    // The connection is started first; when polling is enabled a start-timer task
                    // is posted to the manager's handler, which unsubscribeAll later matches with
                    // a cancel-timer task.
                    SubscriptionConnectionManager.startConnection(connectionManager);
                    if (connectionManager.pollingEnabled) {
                        connectionManager.handler.post(new StartTimerRunnable(connectionManager.subscriptionKey, connectionManager.pollingParams));
                    }
                }
                // Tracked so unsubscribeAll can remove it later.
                this.mSubscribedHandles.add(subscriptionHandle);
                Object endpointConfig = (subscriptionHandle == null || subscriptionHandle.getConnectionManager() == null) ? null : subscriptionHandle.getConnectionManager().endpointConfig;
                // Handles without a connection manager or endpoint config are logged with a null
                // label and resubscribed false; the others get the "gqls_default_v1" label and the
                // request's resubscribed flag.
                if (endpointConfig == null) {
                    ((MqttSubscriptionInjector) ServiceLocator.get(1, 33621, this.injector)).logSubscribe(subscriptionHandle, null, false, -1);
                } else {
                    MqttSubscriptionInjector mqttSubscriptionInjector = (MqttSubscriptionInjector) ServiceLocator.get(1, 33621, this.injector);
                    request = subscriptionHandle.getRequest();
                    boolean resubscribed;
                    // resubscribed is read under the request's lock, the same lock used for
                    // runFleetBeacon.
                    synchronized (request) {
                        resubscribed = request.resubscribed;
                    }
                    mqttSubscriptionInjector.logSubscribe(subscriptionHandle, "gqls_default_v1", resubscribed, -1);
                }
            }
        }
        // Beacon runs start in a second pass over the original requests, after every main
        // subscription has been made.
        for (GraphQLSubscriptionRequest graphQLSubscriptionRequest2 : (Set<GraphQLSubscriptionRequest>) map.keySet()) {
            if (graphQLSubscriptionRequest2 == null) {
                continue;
            }
            boolean z;
            synchronized (graphQLSubscriptionRequest2) {
                z = graphQLSubscriptionRequest2.runFleetBeacon;
            }
            if (z) {
                ((GraphQLQuery2) graphQLSubscriptionRequest2).prepare();
                // Builds a test run for this query name from the connector's provider; each
                // flagged request gets its own run and test id.
                APAProviderShape aPAProviderShape = this.provider;
                String queryName = (String) ((GraphQLQuery2) graphQLSubscriptionRequest2).queryName;
                FleetBeaconTestRun testRun;
                try {
                    testRun = new FleetBeaconTestRun(aPAProviderShape, BroadcastProvider.get(aPAProviderShape), MobileConfigProvider.get(aPAProviderShape), queryName);
                } catch (Throwable e) {
                    throw e;
                }
                // The callback is bound to the test run so subscription results reach it.
                FleetBeaconCallback callback = new FleetBeaconCallback(testRun);
                // The input carries the run's test id under "test_id"; the subscription uses retry
                // config 0, a tag of "fleet_beacon_" plus the run's transport type, and that same
                // transport.
                GraphQlCallInput callInput = new GQLCallInputCInputShape(48);
                callInput.set("test_id", testRun.testId);
                request = new FleetBeaconSubscription();
                synchronized (request) {
                    request.setRetryConfig(0L, true, true);
                }
                request.setLoggingTag("fleet_beacon_" + testRun.transportType);
                ((GraphQLQuery2) request).setParam("input", callInput);
                request.setTransportType(testRun.transportType);
                // Marks the request as a beacon subscription, separate from the runFleetBeacon
                // flag checked above.
                request.isFleetBeacon = true;
                try {
                    // Start time is taken before subscribing, and isRunning is set only after
                    // subscribe returns a handle.
                    testRun.startTime = testRun.clock.now();
                    testRun.handle = testRun.connector.subscribe(request, callback);
                    testRun.isRunning.set(true);
                } catch (SubscriptionException e) {
                    Logger2.logFormatted(FleetBeaconTestRun.TAG, "Fleet Beacon subscription failed for test ID %s with exception %s", testRun.testId, e);
                    FleetBeaconTestRun.reportResult(testRun, testRun.testId, VisibilityState2.FAILURE_STATUS, StringUtil2.concat(FleetBeaconResults.describe(VisibilityState2.SUBSCRIBE_FAILURE_REASON), e.getMessage()), -1, -1, -1);
                }
            }
        }
        return map2;
    }

    /**
     * Groups handles by transport the same way subscribeBatch groups requests: null or empty input
     * gives an empty map, a single handle reuses the given set in a singleton map (empty map if
     * that handle is null), and a null transport counts as MQTT.
     */
    public static Map groupByType(Set set) {
        if (set == null || set.isEmpty()) {
            return Collections.emptyMap();
        }
        if (set.size() == 1) {
            SubscriptionHandle subscriptionHandle = (SubscriptionHandle) set.iterator().next();
            if (subscriptionHandle == null) {
                return Collections.emptyMap();
            }
            TransportType transportType = subscriptionHandle.getTransportType();
            if (transportType == null) {
                transportType = TransportType.MQTT;
            }
            return Collections.singletonMap(transportType, set);
        }
        Map hashMap = new HashMap();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            SubscriptionHandle subscriptionHandle2 = (SubscriptionHandle) it.next();
            TransportType transportType2 = subscriptionHandle2.getTransportType();
            if (transportType2 == null) {
                transportType2 = TransportType.MQTT;
            }
            Set set2 = (Set) hashMap.get(transportType2);
            if (set2 == null) {
                set2 = new HashSet();
                hashMap.put(transportType2, set2);
            }
            set2.add(subscriptionHandle2);
        }
        return hashMap;
    }

    /**
     * A null handle is ignored.
     */
    public final void unsubscribe(SubscriptionHandle subscriptionHandle) {
        if (subscriptionHandle != null) {
            unsubscribeAll(Collections.singleton(subscriptionHandle));
        }
    }

    /** Same as unsubscribeAll. */
    public final void A06(Set set) {
        unsubscribeAll(set);
    }

    /**
     * Connectors unsubscribe each transport group first; then each non-null handle is logged and
     * has polling stopped, and finally the whole set is removed from the tracked handles. A null
     * or empty set does nothing.
     */
    public final void unsubscribeAll(Set set) {
        if (set != null && !set.isEmpty()) {
            Iterator it = groupByType(set).entrySet().iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                // Groups whose value is null are skipped.
                if (entry.getValue() != null) {
                    getHandler(this, (TransportType) entry.getKey()).unsubscribeAll((Set) entry.getValue());
                }
            }
            Iterator it2 = set.iterator();
            while (it2.hasNext()) {
                SubscriptionHandle subscriptionHandle = (SubscriptionHandle) it2.next();
                if (subscriptionHandle != null) {
                    MqttSubscriptionInjector mqttSubscriptionInjector = (MqttSubscriptionInjector) ServiceLocator.get(1, 33621, this.injector);
                    // Logging happens only when the sampling policy is enabled; tagged requests
                    // log the force_log event and the others the plain event, each carrying
                    // transport type, subscription id, query name and -1 in an integer field, and
                    // only when that event is sampled.
                    if (mqttSubscriptionInjector.samplingPolicy.isEnabled() && subscriptionHandle != null) {
                        USLEBaseShape event;
                        USLEBaseShape filledEvent;
                        if (subscriptionHandle.getRequest().hasLoggingTag()) {
                            AnalyticsEvent3 analyticsEvent = mqttSubscriptionInjector.logger.createEvent("graphql_subscriptions_unsubscribe_force_log");
                            event = new USLEBaseShape(analyticsEvent, 354);
                            if (((AnalyticsEventBuilder) event).isSampled()) {
                                filledEvent = event.setString(subscriptionHandle.getTransportType().type, 182).setString(subscriptionHandle.getSubscriptionId(), 15).setString((String) ((GraphQLQuery2) subscriptionHandle.getRequest()).queryName, 402);
                                filledEvent.setInteger(-1, 73);
                                ((AnalyticsEventBuilder) filledEvent).log();
                            }
                        } else {
                            AnalyticsEvent3 analyticsEvent = mqttSubscriptionInjector.logger.createEvent("graphql_subscriptions_unsubscribe");
                            event = new USLEBaseShape(analyticsEvent, 355);
                            if (((AnalyticsEventBuilder) event).isSampled()) {
                                filledEvent = event.setString(subscriptionHandle.getTransportType().type, 182).setString(subscriptionHandle.getSubscriptionId(), 15).setString((String) ((GraphQLQuery2) subscriptionHandle.getRequest()).queryName, 402);
                                filledEvent.setInteger(-1, 73);
                                ((AnalyticsEventBuilder) filledEvent).log();
                            }
                        }
                    }
                    subscriptionHandle.getRequest();
                    if (subscriptionHandle.getConnectionManager() != null) {
                        SubscriptionConnectionManager connectionManager = subscriptionHandle.getConnectionManager();
                        // Polling is stopped in three steps: a cancel-timer task is posted for the
                        // subscription key, any scheduled poll future is cancelled with
                        // interruption and cleared, and isPolling is reset.
                        if (connectionManager.pollingEnabled) {
                            connectionManager.handler.post(new CancelTimerRunnable(connectionManager.subscriptionKey));
                            SubscriptionPoller subscriptionPoller = connectionManager.poller;
                            if (subscriptionPoller != null) {
                                ScheduledFuture future = subscriptionPoller.future;
                                if (future != null) {
                                    future.cancel(true);
                                    subscriptionPoller.future = null;
                                }
                                connectionManager.isPolling.set(false);
                            }
                        }
                    }
                }
            }
            // Removal happens last, after the connectors and polling have been handled for every
            // handle in the set.
            this.mSubscribedHandles.removeAll(set);
        }
    }

    /**
     * ALTERNATE and BLADE_RUNNER get their own connectors; every other value, null included, goes
     * to the MQTT connection manager.
     */
    public static SubscriptionConnector getHandler(GraphQLSubscriptionConnector graphQLSubscriptionConnector, TransportType transportType) {
        if (transportType == TransportType.ALTERNATE) {
            return (AlternateTransportConnector) ServiceLocator.get(5, 33620, graphQLSubscriptionConnector.injector);
        }
        if (transportType == TransportType.BLADE_RUNNER) {
            return (BladeRunnerSubscriptionConnector) ServiceLocator.get(4, 33616, graphQLSubscriptionConnector.injector);
        }
        return (MqttConnectionManager) ServiceLocator.get(3, 33614, graphQLSubscriptionConnector.injector);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
