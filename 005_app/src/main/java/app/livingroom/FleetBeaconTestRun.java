package app.livingroom;

import android.content.Intent;

import com.facebook.graphql.mqtt.GraphQLSubscriptionConnector;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One fleet beacon test: a probe subscription, started beside a sampled query's own, that times how
 * long the first beacon takes to come back over the transport under test. The result is logged and
 * broadcast as ACTION_RESULT.
 */
public final class FleetBeaconTestRun {
    public static final String TAG = "FleetBeaconTestRun";
    public static final String ACTION_RESULT = "com.facebook.graphql.mqtt.FLEET_BEACON_RESULT";
    /** Names the transport the test runs on, by its type string; MQTT when it names none. */
    public static final long TRANSPORT_CONFIG = 845180844965983L;

    public final String testId = UUID.randomUUID().toString();
    public final String queryName;
    public final TransportType transportType;
    public final Clock4 clock;
    public final GraphQLSubscriptionConnector connector;
    public final BroadcastProvider broadcaster;
    /** True from a successful subscribe until the test reports its result. */
    public final AtomicBoolean isRunning = new AtomicBoolean(false);
    public long startTime;
    public SubscriptionHandle handle;
    private boolean reported;

    public FleetBeaconTestRun(InjectorContext injectorContext, BroadcastProvider broadcaster, MobileConfig mobileConfig, String queryName) {
        this.queryName = queryName;
        this.broadcaster = broadcaster;
        this.clock = (Clock4) ServiceLocator.get(10, injectorContext);
        this.connector = GraphQLSubscriptionConnector.getInstance(injectorContext);
        String transport = ((ConfigReader) mobileConfig).getString(TRANSPORT_CONFIG);
        TransportType type = TransportType.MQTT;
        for (TransportType candidate : TransportType.values()) {
            if (candidate.type.equals(transport)) {
                type = candidate;
            }
        }
        this.transportType = type;
    }

    /**
     * Ends the test once: later calls for the same run do nothing. The durations are -1 when the
     * test never got that far.
     */
    public static void reportResult(FleetBeaconTestRun testRun, String testId, Integer status, String message, int beaconCount, int firstBeaconMs, int durationMs) {
        synchronized (testRun) {
            if (testRun.reported) {
                return;
            }
            testRun.reported = true;
        }
        if (testRun.isRunning.getAndSet(false) && testRun.handle != null) {
            testRun.connector.unsubscribe(testRun.handle);
        }
        Logger2.logFormatted(TAG, "Fleet Beacon test %s on %s for %s ended: %s", testId, testRun.transportType, testRun.queryName, message);
        Intent intent = new Intent(ACTION_RESULT);
        intent.putExtra("test_id", testId);
        intent.putExtra("query_name", testRun.queryName);
        intent.putExtra("transport", String.valueOf(testRun.transportType));
        intent.putExtra("status", status == VisibilityState2.SUCCESS ? "success" : "failure");
        intent.putExtra("message", message);
        intent.putExtra("beacon_count", beaconCount);
        intent.putExtra("first_beacon_ms", firstBeaconMs);
        intent.putExtra("duration_ms", durationMs);
        testRun.broadcaster.sendBroadcast(intent);
    }
}
